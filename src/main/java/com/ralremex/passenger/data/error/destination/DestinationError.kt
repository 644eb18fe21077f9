/*
 * Closed set of AppError types for destination failures, defaulting to the generic error string.
 */
package com.ralremex.passenger.data.error.destination

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class DestinationError(
    cause: Throwable?,
    message: String? = null,
    messageId: Int = R.string.error_generic
) : AppError(cause, message, messageId) {

    data class DefaultDestinationError(
        override val cause: Throwable
    ) : DestinationError(cause = cause)
}
