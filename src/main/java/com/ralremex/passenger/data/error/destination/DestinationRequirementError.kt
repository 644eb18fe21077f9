/*
 * Closed set of AppError types for destination requirement failures, defaulting to the generic
 * error string.
 */
package com.ralremex.passenger.data.error.destination

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class DestinationRequirementError(
    cause: Throwable?,
    message: String? = null,
    messageId: Int = R.string.error_generic
) : AppError(cause, message, messageId) {

    data class DefaultDestinationRequirementError(
        override val cause: Throwable
    ) : DestinationRequirementError(cause = cause)
}
