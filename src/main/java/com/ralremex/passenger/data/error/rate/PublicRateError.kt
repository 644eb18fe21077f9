/*
 * Wraps public rate failures as an AppError; the one subtype holds any Throwable as a data-class
 * cause and uses the generic error string.
 */
package com.ralremex.passenger.data.error.rate

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class PublicRateError(
    cause: Throwable,
    messageStr: String? = null,
    messageResInner: Int = R.string.error_generic
) : AppError(cause, messageStr, messageResInner) {
    data class DefaultPublicRateError(
        override val cause: Throwable
    ) : PublicRateError(cause)
}
