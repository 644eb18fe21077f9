/*
 * Membership failures as a sealed AppError hierarchy; the throwable defaults to null, so
 * subclasses may carry no cause.
 */
package com.ralremex.passenger.data.error.membership

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class MembershipError(
    throwable: Throwable? = null,
    message: String? = null,
    @StringRes readableMessageRes: Int = R.string.error_generic
) : AppError(throwable, message, readableMessageRes) {
    /**
     * Wraps a cause and keeps the generic readable message.
     */
    data class DefaultMembershipError(override val cause: Throwable) : MembershipError(cause)
}
