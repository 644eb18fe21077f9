/*
 * Wraps notification failures as an AppError; the only subtype keeps its cause as a data-class
 * property and uses the generic error string.
 */
package com.ralremex.passenger.data.error.notification

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class NotificationError(
    cause: Throwable,
    messageStr: String? = null,
    messageResInner: Int = R.string.error_generic
) : AppError(cause, messageStr, messageResInner) {
    data class DefaultNotificationError(override val cause: Throwable) : NotificationError(cause)
}
