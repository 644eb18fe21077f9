/*
 * Defines a closed set of authentication failures, each an AppError holding an optional cause, an
 * optional readable message and a string resource id that defaults to the generic error text.
 * Variants that wrap an HttpException take their resource id from the caller, while the biometric
 * and user-not-found objects have no cause and use the generic resource. Being sealed, a when over
 * AuthenticationError can cover every variant without an else branch.
 */
package com.ralremex.passenger.data.error.auth

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError
import retrofit2.HttpException

/**
 * A subclass that passes nothing gets no cause, no readable message and R.string.error_generic.
 */
sealed class AuthenticationError(
    cause: Throwable? = null,
    readableMessage: String? = null,
    readableMessageRes: Int = R.string.error_generic,
) : AppError(cause, readableMessage, readableMessageRes) {

    /**
     * These constructor properties override AppError's cause and readableMessageRes, so they are
     * what equals, hashCode and toString use.
     */
    data class VerifyPinAuthenticationError(
        override val cause: HttpException,
        override val readableMessageRes: Int
    ) : AuthenticationError(cause = cause, readableMessageRes = readableMessageRes)

    data class VerifyRefreshTokenAuthenticationError(
        override val cause: HttpException,
        override val readableMessageRes: Int
    ) : AuthenticationError(cause = cause, readableMessageRes = readableMessageRes)

    data class SessionInvalidAuthenticationError(
        override val cause: HttpException,
        override val readableMessageRes: Int
    ) : AuthenticationError(cause = cause, readableMessageRes = readableMessageRes)

    data class VerifyPinForSendMoneyError(
        override val cause: HttpException,
        override val readableMessageRes: Int
    ) : AuthenticationError(cause = cause, readableMessageRes = readableMessageRes)
    data class ExchangeTokenAuthenticationError(
        override val cause: HttpException,
        override val readableMessageRes: Int
    ) : AuthenticationError(cause = cause, readableMessageRes = readableMessageRes)

    /**
     * Unlike RefreshTokenExpiredAuthenticationError below, the resource id may be omitted here and
     * falls back to the generic one.
     */
    data class NoRefreshTokenStoredAuthenticationError(override val cause: Throwable, override val readableMessageRes: Int = R.string.error_generic) : AuthenticationError(cause = cause, readableMessageRes = readableMessageRes)
    data class RefreshTokenExpiredAuthenticationError(override val cause: Throwable, override val readableMessageRes: Int) : AuthenticationError(cause = cause, readableMessageRes = readableMessageRes)
    data class DefaultAuthenticationError(override val cause: Throwable) : AuthenticationError(cause = cause, readableMessageRes = R.string.error_generic)

    object BiometricHardwareIsNotSupportedAuthenticationError : AuthenticationError(readableMessageRes = R.string.error_generic)
    object BiometricIsNotEnabledByUserAuthenticationError : AuthenticationError(readableMessageRes = R.string.error_generic)
    object BiometricCannotExecuteAuthenticationError : AuthenticationError(readableMessageRes = R.string.error_generic)
    /**
     * readableMessage may be null; the generic resource id is set alongside it either way.
     */
    data class TooManyRequestAuthenticationError(override val cause: Throwable, override val readableMessage: String?) : AuthenticationError(cause = cause, readableMessage = readableMessage, readableMessageRes = R.string.error_generic)
    object UserNotFoundAuthenticationError : AuthenticationError(readableMessageRes = R.string.error_generic)
    /**
     * A plain class, so instances compare by identity, and its parameters are only passed up to
     * AppError rather than kept as its own properties.
     */
    class RequestOtpResetPinError(cause: HttpException, readableMessage: String?) : AuthenticationError(
        cause = cause, readableMessage = readableMessage, readableMessageRes = R.string.error_generic)
}
