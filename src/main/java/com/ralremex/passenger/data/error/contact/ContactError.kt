/*
 * Closed set of AppError types for contact lookup failures: two fixed cases plus a wrapper for any
 * other throwable.
 */
package com.ralremex.passenger.data.error.contact

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class ContactError(
    cause: Throwable? = null,
    message: String? = null,
    messageId: Int = R.string.error_generic
) : AppError(cause, message, messageId) {

    /**
     * Singletons carry a null cause and the generic string id.
     */
    object EmailNotFoundContactError : ContactError()

    object MobileNotFoundContactError : ContactError()

    data class DefaultContactError(
        override val cause: Throwable
    ) : ContactError(cause = cause)
}
