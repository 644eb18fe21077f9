/*
 * Models PIN failures as AppError subtypes; the cause is optional here, so checks such as a
 * mismatch can raise an error without any exception.
 */
package com.ralremex.passenger.data.error.pin

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError
import retrofit2.HttpException

sealed class PinError(
    cause: Throwable? = null,
    messageStr: String? = null,
    messageResInner: Int = R.string.error_generic
) : AppError(cause, messageStr, messageResInner) {
    class DefaultPinError(cause: Throwable) : PinError(cause)

    /**
     * Requires non-null text, while both reset API variants accept null.
     */
    class SetPinError(
        cause: HttpException,
        readableMessage: String
    ) : PinError(cause, readableMessage)

    class ResetPinApiError(
        cause: HttpException,
        readableMessage: String?
    ) : PinError(cause, readableMessage)

    class ResetPinValidationApiError(
        cause: HttpException,
        readableMessage: String?
    ) : PinError(cause, readableMessage)

    /**
     * Defaults to the mismatch string, but a caller may pass another resource.
     */
    class MismatchPinError(
        @StringRes messageResInner: Int = R.string.error_pin_mismatch
    ) : PinError(messageResInner = messageResInner)

    object ResetPinError : PinError(messageResInner = R.string.error_reset_pin)

    /**
     * Has no cause, text or custom resource, so only the generic string applies.
     */
    object NotResetUserAuthenticationError : PinError()
}
