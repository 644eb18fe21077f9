/*
 * Base notification model: a string id plus an abstract read state.
 */
package app.model.notification;

public abstract class NotificationUiModel {
    public final String notificationId;

    public NotificationUiModel(String id) {
        this.notificationId = id;
    }

    public abstract boolean isRead();

}
