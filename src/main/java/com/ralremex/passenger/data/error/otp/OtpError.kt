/*
 * Defines OTP failure types that pass a required cause, plus either readable text or a string
 * resource, up to AppError, with the generic error string as the default resource.
 */
package com.ralremex.passenger.data.error.otp

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError
import retrofit2.HttpException

sealed class OtpError(
    cause: Throwable,
    messageStr: String? = null,
    messageResInner: Int = R.string.error_generic,
) : AppError(cause, messageStr, messageResInner) {

    class DefaultOtpError(cause: Throwable)
        : OtpError(cause)


    /**
     * When readableMessage is null, only the default generic resource reaches AppError.
     */
    class RequestOtpError(
        cause: HttpException,
        readableMessage: String?,
    ) : OtpError(
        cause = cause,
        messageStr = readableMessage,
    )

    /**
     * The verify, expired and duplicate-reservation errors take their text from a caller-chosen
     * string resource rather than raw text.
     */
    class VerifyOtpError(
        cause: HttpException,
        @StringRes textRes: Int
    ) : OtpError(cause, messageResInner = textRes)

    class ExpiredOtpError(
        cause: HttpException,
        @StringRes textRes: Int
    ) : OtpError(
        cause = cause,
        messageResInner = textRes
    )

    class SessionReserveDuplicateOtpError(
        cause: HttpException,
        @StringRes textRes: Int
    ) : OtpError(
        cause = cause,
        messageResInner = textRes
    )
}
