/*
 * Closed set of AppError types for corridor failures, separating an unavailable corridor from
 * errors wrapping an underlying throwable.
 */
package com.ralremex.passenger.data.error.corridor

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class CorridorError(
    cause: Throwable? = null,
    message: String? = null,
    messageId: Int = R.string.error_generic
) : AppError(cause, message, messageId) {

    /**
     * Fixed case with no cause attached.
     */
    object NotAvailableCorridorError : CorridorError()

    data class DefaultCorridorError(
        override val cause: Throwable
    ) : CorridorError(cause = cause)
}
