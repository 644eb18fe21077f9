/*
 * A sealed AppError family for send-money failures, where the generic string resource is the
 * default when a subclass passes none.
 */
package com.ralremex.passenger.data.error.sendmoney

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class SendMoneyError(
    cause: Throwable?,
    message: String? = null,
    @StringRes messageRes: Int = R.string.error_generic
) : AppError(cause, message, messageRes) {

    /**
     * Wraps any caught Throwable, leaving the message null and the generic resource in place.
     */
    data class DefaultSendMoneyError(override val cause: Throwable) : SendMoneyError(cause)
}
