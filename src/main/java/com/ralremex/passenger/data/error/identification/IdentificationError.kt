/*
 * Identification errors on top of AppError: a generic wrapper, two variants that carry an
 * HttpException and a readable message from the caller, and an object with no exception for an
 * unknown number.
 */
package com.ralremex.passenger.data.error.identification

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError
import retrofit2.HttpException

/**
 * Cause defaults to null, so UnknownNumberIdentificationError can be an object with no exception.
 * No variant passes messageRes, so all of them keep the generic message resource.
 */
sealed class IdentificationError(
    cause: Throwable? = null,
    readableMessage: String? = null,
    messageRes: Int = R.string.error_generic
) : AppError(cause, readableMessage, messageRes) {

    /** Общая ошибка идентификации. */
    data class DefaultIdentificationError(
        override val cause: Throwable
    ) : IdentificationError(cause = cause)

    /** Ошибка запроса OTP при идентификации. */
    data class RequestOtpIdentificationError(
        override val cause: HttpException,
        override val readableMessage: String?,
    ) : IdentificationError(cause = cause, readableMessage = readableMessage)

    /** Неизвестный номер. */
    object UnknownNumberIdentificationError : IdentificationError()

    /** Слишком много запросов при идентификации. */
    data class TooManyRequestIdentificationError(
        override val cause: HttpException,
        override val readableMessage: String?,
    ) : IdentificationError(cause = cause, readableMessage = readableMessage)
}
