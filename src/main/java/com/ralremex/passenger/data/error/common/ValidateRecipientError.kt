/*
 * Closed set of AppError types for recipient validation failures, defaulting to the generic error
 * string.
 */
package com.ralremex.passenger.data.error.common

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class ValidateRecipientError(
    cause: Throwable? = null,
    message: String? = null,
    messageId: Int = R.string.error_generic
) : AppError(cause, message, messageId) {

    /**
     * Wraps a non-null thrown cause; message stays null.
     */
    data class DefaultError(
        override val cause: Throwable
    ) : ValidateRecipientError(cause = cause)
}
