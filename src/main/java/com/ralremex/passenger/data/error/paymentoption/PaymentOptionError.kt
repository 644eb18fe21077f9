package com.ralremex.passenger.data.error.paymentoption

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class PaymentOptionError(
    cause: Throwable,
    messageStr: String? = null,
    messageResInner: Int = R.string.error_generic,
) : AppError(cause, messageStr, messageResInner) {
    /**
     * Equality and hashCode come from the cause alone, since this is a data class.
     */
    data class DefaultPaymentOptionError(override val cause: Throwable) : PaymentOptionError(cause)
}
