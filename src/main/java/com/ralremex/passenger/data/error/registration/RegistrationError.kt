/*
 * Closed set of registration failures, each passed to AppError with a cause, an optional readable
 * message and a string resource that defaults to the generic error. Subclasses built from an
 * HttpException keep the HTTP failure as their cause. Some add server text as the message, while
 * others take a resource chosen by the caller. Objects carry no cause and stand for fixed
 * outcomes.
 */
package com.ralremex.passenger.data.error.registration

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError
import com.ralremex.passenger.data.entity.RegistrationErrorEntity
import retrofit2.HttpException

sealed class RegistrationError(
    cause: Throwable? = null,
    message: String? = null,
    @StringRes errorRes: Int = R.string.error_generic
) : AppError(cause, message, errorRes) {

    class DefaultRegistrationError(cause: Throwable) : RegistrationError(cause)

    /**
     * Passes readableMessage as the AppError message and keeps the generic error resource.
     */
    class RequestOtpRegistrationError(cause: HttpException, readableMessage: String?) :
        RegistrationError(cause, readableMessage)
    class SetPinRegistrationError(cause: HttpException) : RegistrationError(cause)

    /**
     * Passes a null message along with the errorRes supplied by the caller.
     */
    class SetPinExpiredError(cause: HttpException, errorRes: Int) :
        RegistrationError(cause, null, errorRes)
    class SetPinApiError(cause: HttpException, readableMessage: String?) :
        RegistrationError(cause, readableMessage)
    class SetPinValidationApiError(cause: HttpException, readableMessage: String?) :
        RegistrationError(cause, readableMessage)

    class UpdateProfileConsentRegistrationError(cause: HttpException, errorRes: Int) :
        RegistrationError(cause, null, errorRes)

    class UpdateRiskProfileRegistrationError(cause: HttpException, errorRes: Int) :
        RegistrationError(cause, null, errorRes)

    class CreatePersonRegistrationError(cause: HttpException) : RegistrationError(cause)

    class UpdatePersonRegistrationError(cause: HttpException) : RegistrationError(cause)

    class RequestPersonRegistrationError(cause: HttpException, errorRes: Int) :
        RegistrationError(cause, null, errorRes)

    class CreateAddressRegistrationError(cause: HttpException) :
        RegistrationError(cause)

    class CompletionRegistrationError(cause: HttpException, errorRes: Int) :
        RegistrationError(cause, null, errorRes)

    /**
     * Singletons share one instance, so callers can match them by identity in a when expression.
     */
    object CreateDuplicatePersonRegistrationError : RegistrationError()

    object InvalidThaiIdNumberRegistrationError : RegistrationError()

    object InvalidThaiFirstNameRegistrationError : RegistrationError()

    object InvalidThaiLastNameRegistrationError : RegistrationError()

    object InvalidLaserNumberRegistrationError : RegistrationError()

    object PersonNotFoundRegistrationError : RegistrationError()

    /**
     * Carries the field-level Errors alongside the HTTP cause, while the message and resource stay
     * at their defaults.
     */
    class InvalidFieldRegistrationError(
        cause: HttpException,
        val errors: RegistrationErrorEntity.Errors
    ) :
        RegistrationError(cause)

    object FormSubmissionRegistrationError : RegistrationError()

    /**
     * As a data class, its equality compares cause and readableMessage, and both override AppError
     * properties of the same names.
     */
    data class TooManyRequestRegistrationError(
        override val cause: HttpException,
        override val readableMessage: String?
    ) :
        RegistrationError(cause, readableMessage)
}
