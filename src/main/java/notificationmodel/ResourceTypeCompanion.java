package notificationmodel;

/**
 * The companion object of NotificationUiModel$ActivityNotificationUiModel$ResourceType (the
 * enum's Companion field). No caller uses a member of it, so it declares none.
 */
public final class ResourceTypeCompanion {
}
