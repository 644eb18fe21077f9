package app.model.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ralremex.passenger.ui.notification.uimodel.NotificationUiModel$ActivityNotificationUiModel$ResourceType;

import org.junit.Test;

/** An activity notification and the resource it leads to (J54). */
public class ActivityNotificationUiModelTest {

    @Test
    public void notificationIdIsTheActivityIdAsText() {
        NotificationResource ticket = new NotificationResource("T-1", NotificationUiModel$ActivityNotificationUiModel$ResourceType.TICKET);
        ActivityNotificationUiModel model = new ActivityNotificationUiModel(42, "01 Jan", "Sent", false, ticket);
        assertEquals("42", model.notificationId);
        assertEquals(ticket, model.resource);
    }

    @Test
    public void resourcesDifferByType() {
        assertNotEquals(
                new NotificationResource("T-1", NotificationUiModel$ActivityNotificationUiModel$ResourceType.TICKET),
                new NotificationResource("T-1", NotificationUiModel$ActivityNotificationUiModel$ResourceType.UNKNOWN));
    }
}
