/*
 * Closed set of eKYC indicator failures; each passes its cause, message and a string resource
 * (generic by default) to AppError.
 */
package com.ralremex.passenger.data.error.registration

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class EKycIndicatorError(
    cause: Throwable? = null,
    message: String? = null,
    @StringRes errorRes: Int = R.string.error_generic
) : AppError(cause, message, errorRes) {

    class DefaultEKycIndicatorError(cause: Throwable) : EKycIndicatorError(cause)

    /**
     * Singleton with no cause or message.
     */
    object NotFoundEKycIndicatorError : EKycIndicatorError()
}
