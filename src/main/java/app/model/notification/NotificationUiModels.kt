package app.model.notification

import com.ralremex.passenger.ui.notification.uimodel.`NotificationUiModel$ActivityNotificationUiModel$ResourceType` as ResourceType

/**
 * The Kotlin-side constructors NotificationsLoadedHandler calls with
 * named arguments (the row models themselves are Java classes, which take positional arguments only).
 * The handler imports this object as NotificationUiModel and notificationResource as NotificationResource.
 */
object NotificationUiModels {
    @Suppress("FunctionName")
    fun ActivityNotificationUiModel(
        id: Int,
        creationDate: String?,
        content: String,
        viewed: Boolean,
        resource: NotificationResource
    ): app.model.notification.ActivityNotificationUiModel =
        app.model.notification.ActivityNotificationUiModel(id, creationDate, content, viewed, resource)
}

fun notificationResource(id: String, type: ResourceType): NotificationResource = NotificationResource(id, type)
