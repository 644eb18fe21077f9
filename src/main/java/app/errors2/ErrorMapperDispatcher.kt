/*
 * Turns a failure from one of four use cases into an Rx Single or Completable that fails with a
 * domain error. The id picks which use case the receiver is cast to and which mapping runs. The
 * class works both as a Kotlin function and as an Rx Function, so it can feed onErrorResumeNext.
 * HTTP failures are mapped by status code, and some mappings read a message from the error body;
 * any other throwable is re-emitted unchanged. The receiver must match the type that id selects,
 * or the cast throws ClassCastException.
 */
package app.errors2

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.address.AddressError
import com.ralremex.passenger.common.service.adapter.EnvelopedJsonAdapter
import com.ralremex.passenger.common.service.exception.ApiHttpException
import com.ralremex.passenger.common.service.response.error.SingleDetailError
import com.ralremex.passenger.common.service.response.pin.PinDetailError
import com.ralremex.passenger.data.error.auth.AuthenticationError
import com.ralremex.passenger.data.error.pin.PinError
import com.ralremex.passenger.data.error.registration.RegistrationError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import json.AdapterOptions
import retrofit2.Response

internal class ErrorMapperDispatcher(
    private val receiver: Any,
    private val id: Int,
) : (Throwable) -> Any?, io.reactivex.rxjava3.functions.Function<Throwable, Any> {

    /** The same mapping as the Rx function onErrorResumeNext takes. */
    override fun apply(t: Throwable): Any = invoke(t)!!

    /**
     * Every branch returns an error Single or Completable and never null, so the non-null
     * assertion in apply does not throw.
     */
    override fun invoke(error: Throwable): Any? {
        // Id 0 selects ResetPinUseCase, 1 UpdateAddressUseCase and 2 UpdatePinUseCase; any other
        // value, negative ones included, selects UpdateOccupationUseCase.
        return when (id) {
            0 -> {
                val useCase = receiver as ResetPinUseCase
                useCase.errorMapper(error)
            }

            1 -> {
                val useCase = receiver as UpdateAddressUseCase
                useCase.errorMapper(error)
            }

            2 -> {
                val useCase = receiver as UpdatePinUseCase
                useCase.errorMapper(error)
            }

            else -> {
                val useCase = receiver as UpdateOccupationUseCase
                useCase.errorMapper(error)
            }
        }
    }

    // Parses a non-empty error body with an enveloped JSON adapter; malformed JSON yields null.
    private inline fun <reified T> Response<*>.readDeserializedErrorBody(): T? {
        // A missing body and an empty body both skip parsing and give null.
        val body = errorBody()?.string()
        return if (!body.isNullOrEmpty()) {
            val options = AdapterOptions(2)
            val adapter = org.bouncycastle.asn1.cms.a_2.c(EnvelopedJsonAdapter.Companion, options, options, T::class.java)
            try {
                // Only IOException is caught; any other exception thrown while parsing or casting
                // propagates out of this function.
                adapter.fromJson(body) as T?
            } catch (e: IOException) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Example: status 404 gives UserNotFoundAuthenticationError without reading the body. Status
     * 429 always gives a too-many-requests error, whose message is null when the body is absent or
     * cannot be parsed.
     */
    private fun ResetPinUseCase.errorMapper(error: Throwable): Single<String> {
        return when (error) {
            is ApiHttpException -> {
                when (error.code()) {
                    404 -> AuthenticationError.UserNotFoundAuthenticationError
                    429 -> {
                        AuthenticationError.TooManyRequestAuthenticationError(
                            cause = error,
                            readableMessage = error.response
                                .readDeserializedErrorBody<SingleDetailError>()?.apiErrorMessage
                        )
                    }
                    else -> {
                        val apiError = error.response.readDeserializedErrorBody<SingleDetailError>()
                        val apiErrorMsg = apiError?.apiErrorMessage
                        // If this check fails, the original ApiHttpException is emitted rather
                        // than a reset-PIN error.
                        if (com.bumptech.glide.c_2.m(apiErrorMsg)) {
                            AuthenticationError.RequestOtpResetPinError(error, apiErrorMsg)
                        } else {
                            error
                        }
                    }
                }
            }
            else -> error
        }.let { Single.error(it) }
    }

    /**
     * Every HTTP failure, whatever its status, becomes the single UpdateAddressError instance, and
     * the body is never read.
     */
    private fun UpdateAddressUseCase.errorMapper(error: Throwable): Completable {
        val resolvedError = when (error) {
            is ApiHttpException -> AddressError.UpdateAddressError.INSTANCE
            else -> error
        }
        return Completable.error(resolvedError)
    }

    /**
     * Status 422 parses the body as PinDetailError, and other unlisted codes parse it as
     * SingleDetailError. Unlike the reset-PIN mapper, a failed message check here falls back to
     * ResetPinError instead of the original exception.
     */
    private fun UpdatePinUseCase.errorMapper(error: Throwable): Completable {
        return when (error) {
            is ApiHttpException -> {
                when (error.code()) {
                    // Statuses 403 and 404 map to fixed errors, and the body is not read.
                    403 -> PinError.NotResetUserAuthenticationError
                    404 -> PinError.ResetPinError
                    422 -> {
                        val validationErrors = error.response.readDeserializedErrorBody<PinDetailError>()
                        val apiErrorMsg = validationErrors?.apiErrorMessage
                        if (com.bumptech.glide.c_2.m(apiErrorMsg)) {
                            PinError.ResetPinValidationApiError(error, apiErrorMsg)
                        } else PinError.ResetPinError
                    }
                    else -> {
                        val apiError = error.response.readDeserializedErrorBody<SingleDetailError>()
                        val apiErrorMsg = apiError?.apiErrorMessage
                        if (com.bumptech.glide.c_2.m(apiErrorMsg)) {
                            PinError.ResetPinApiError(error, apiErrorMsg)
                        } else PinError.ResetPinError
                    }
                }
            }
            else -> error
        }.let(Completable::error)
    }

    /**
     * Any HTTP failure becomes a risk-profile registration error that carries the generic error
     * string resource; other throwables pass through unchanged.
     */
    private fun UpdateOccupationUseCase.errorMapper(error: Throwable): Completable {
        return when (error) {
            is ApiHttpException -> RegistrationError.UpdateRiskProfileRegistrationError(error, R.string.error_generic)
            else -> error
        }.let(Completable::error)
    }
}
