/*
 * Same conversion as the other wrapper: each call wraps the given Throwable in a new
 * DefaultNotificationError.
 */
package app.error.factory

import com.ralremex.passenger.data.error.notification.NotificationError

object NotificationErrorWrapperAlt : Function1<Throwable, NotificationError.DefaultNotificationError> {
    override fun invoke(t: Throwable): NotificationError.DefaultNotificationError =
        NotificationError.DefaultNotificationError(t)
}
