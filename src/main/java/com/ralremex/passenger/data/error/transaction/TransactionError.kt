/*
 * A sealed AppError family for transaction failures, with one wrapper for arbitrary exceptions and
 * two singleton cases that carry no cause.
 */
package com.ralremex.passenger.data.error.transaction

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class TransactionError(
    cause: Throwable? = null,
    message: String? = null,
    @StringRes messageRes: Int = R.string.error_generic
) : AppError(cause, message, messageRes) {

    /**
     * Keeps the exception as its cause, with a null message.
     */
    data class DefaultTransactionError(override val cause: Throwable) : TransactionError(cause = cause)

    /**
     * Both singletons point at the generic string, so only their type tells them apart.
     */
    object PaymentParcelTransactionError : TransactionError(messageRes = R.string.error_generic)
    object NotFoundArchivedTransactionError : TransactionError(messageRes = R.string.error_generic)
}
