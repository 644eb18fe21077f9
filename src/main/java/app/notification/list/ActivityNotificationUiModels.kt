package app.notification.list

import app.model.notification.NotificationResource

/**
 * Builds the activity notification row model with the parameter
 * names the notification list callbacks pass (isOpened is the model's read flag).
 */
fun ActivityNotificationUiModel(
    activityId: Int,
    formattedIssuedDate: String?,
    content: String,
    isOpened: Boolean,
    resource: NotificationResource?
): app.model.notification.ActivityNotificationUiModel =
    app.model.notification.ActivityNotificationUiModel(activityId, formattedIssuedDate, content, isOpened, resource)
