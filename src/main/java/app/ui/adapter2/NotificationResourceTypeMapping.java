/*
 * Builds a table from each ResourceType ordinal to a small case number for switch statements over
 * resource types. Only TICKET is mapped, to 1; every other ordinal keeps the default 0.
 */
package app.ui.adapter2;

import com.ralremex.passenger.ui.notification.uimodel.NotificationUiModel$ActivityNotificationUiModel$ResourceType;

public abstract class NotificationResourceTypeMapping {

    // Maps each resource type ordinal to its switch case index (0 means no case).
    public static final int[] $SwitchMap$com$ralremex$passenger$ui$notification$uimodel$NotificationUiModel$ActivityNotificationUiModel$ResourceType;

    static {
        // Sized from values(), so every ResourceType ordinal is a valid index.
        int[] map = new int[NotificationUiModel$ActivityNotificationUiModel$ResourceType.values().length];
        map[NotificationUiModel$ActivityNotificationUiModel$ResourceType.TICKET.ordinal()] = 1;
        $SwitchMap$com$ralremex$passenger$ui$notification$uimodel$NotificationUiModel$ActivityNotificationUiModel$ResourceType = map;
    }
}
