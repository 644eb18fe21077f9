/*
 * Provides a function object that wraps any Throwable in a
 * NotificationError.DefaultNotificationError.
 */
package app.error.factory

import com.ralremex.passenger.data.error.notification.NotificationError

object NotificationErrorWrapper : Function1<Throwable, NotificationError.DefaultNotificationError> {
    override fun invoke(t: Throwable): NotificationError.DefaultNotificationError =
        NotificationError.DefaultNotificationError(t)
}
