/*
 * Maps failures from onboarding network calls into domain error types and returns them as failed
 * Rx sources. invoke picks one of five mappers by kind. Each mapper passes errors that are not
 * ApiHttpException through unchanged and switches on the HTTP status code. For some statuses it
 * reads the error body through parseErrorBody to attach a server message. Every mapper returns
 * Single.error or Completable.error, so the caller always gets a failing source and never a value.
 */
package app.onboarding

import json.AdapterOptions
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.adapter.EnvelopedJsonAdapter
import com.ralremex.passenger.common.service.exception.ApiHttpException
import com.ralremex.passenger.common.service.response.error.SingleDetailError
import com.ralremex.passenger.common.service.response.pin.PinDetailError
import com.ralremex.passenger.data.entity.RequestOtpErrorEntity
import com.ralremex.passenger.data.error.identification.IdentificationError
import com.ralremex.passenger.data.error.otp.OtpError
import com.ralremex.passenger.data.error.registration.RegistrationError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException

/**
 * Bound `errorMapper` reference of one of the onboarding repositories; [kind] selects the mapper.
 */
class ErrorMapperFunction(
    val receiver: Any,
    val kind: Int
) : (Throwable) -> Any {

    /**
     * Any value outside 0..3 falls to the registration OTP-verify mapper. The return type is Any
     * because mapSetPinError yields a Completable while the other four yield a Single.
     */
    override fun invoke(error: Throwable): Any = when (kind) {
        0 -> mapIdentificationError(error)
        1 -> mapRegistrationOtpError(error)
        2 -> mapSetPinError(error)
        3 -> mapOtpError(error)
        else -> mapRegistrationVerifyOtpError(error)
    }

    // Parses the HTTP error body with [type]; null when the body is missing, empty or malformed.
    private fun ApiHttpException.parseErrorBody(type: Class<*>): Any? {
        // The !! throws if the exception carries no response. A null or empty body returns null
        // before any adapter is built.
        val body = response()!!.errorBody()?.string()
        if (body.isNullOrEmpty()) return null
        val options = AdapterOptions(2)
        val adapter = org.bouncycastle.asn1.cms.a_2.c(EnvelopedJsonAdapter.Companion, options, options, type)
        // Only an IOException from fromJson becomes null; any other exception thrown while parsing
        // propagates to the caller.
        return try {
            adapter.fromJson(body)
        } catch (e: IOException) {
            null
        }
    }

    private fun mapIdentificationError(e: Throwable): Single<Any> {
        // Errors that are not ApiHttpException leave mapped pointing at e, so the original error
        // is re-emitted.
        var mapped = e
        if (e is ApiHttpException) {
            mapped = when (e.code()) {
                // A 404 maps to a fixed error object that carries neither e nor a message, and no
                // body is read.
                404 -> IdentificationError.UnknownNumberIdentificationError
                429 -> {
                    // A 429 body is read as SingleDetailError. If parsing yields null, the error
                    // is still built with a null message.
                    val detail = e.parseErrorBody(SingleDetailError::class.java) as SingleDetailError?
                    IdentificationError.TooManyRequestIdentificationError(e, detail?.apiErrorMessage)
                }
                else -> {
                    // Every other status, for example 400 or 500, reads RequestOtpErrorEntity and
                    // passes its apiErrorMessages. These are null when the body is absent or
                    // malformed.
                    val entity = e.parseErrorBody(RequestOtpErrorEntity::class.java) as RequestOtpErrorEntity?
                    IdentificationError.RequestOtpIdentificationError(e, entity?.apiErrorMessages)
                }
            }
        }
        return Single.error(mapped)
    }

    private fun mapRegistrationOtpError(e: Throwable): Single<Any> {
        var mapped = e
        if (e is ApiHttpException) {
            // This is the same split as the identification mapper but without a 404 case, so a 404
            // here ends in RequestOtpRegistrationError.
            mapped = if (e.code() == 429) {
                val detail = e.parseErrorBody(SingleDetailError::class.java) as SingleDetailError?
                RegistrationError.TooManyRequestRegistrationError(e, detail?.apiErrorMessage)
            } else {
                val entity = e.parseErrorBody(RequestOtpErrorEntity::class.java) as RequestOtpErrorEntity?
                RegistrationError.RequestOtpRegistrationError(e, entity?.apiErrorMessages)
            }
        }
        return Single.error(mapped)
    }

    private fun mapSetPinError(e: Throwable): Completable {
        var mapped = e
        if (e is ApiHttpException) {
            mapped = when (e.code()) {
                // A 404 uses the error_expired_pin string resource instead of reading the body.
                404 -> RegistrationError.SetPinExpiredError(e, R.string.error_expired_pin)
                422 -> {
                    // A 422 body is parsed as PinDetailError. When the check below rejects its
                    // message, the fallback SetPinRegistrationError keeps only e.
                    val detail = e.parseErrorBody(PinDetailError::class.java) as PinDetailError?
                    if (com.bumptech.glide.c_2.m(detail?.apiErrorMessage)) {
                        RegistrationError.SetPinValidationApiError(e, detail?.apiErrorMessage)
                    } else {
                        RegistrationError.SetPinRegistrationError(e)
                    }
                }
                else -> {
                    // Other statuses parse SingleDetailError instead and fall back to
                    // SetPinRegistrationError in the same way.
                    val detail = e.parseErrorBody(SingleDetailError::class.java) as SingleDetailError?
                    if (com.bumptech.glide.c_2.m(detail?.apiErrorMessage)) {
                        RegistrationError.SetPinApiError(e, detail?.apiErrorMessage)
                    } else {
                        RegistrationError.SetPinRegistrationError(e)
                    }
                }
            }
        }
        return Completable.error(mapped)
    }

    private fun mapOtpError(e: Throwable): Single<Any> {
        var mapped = e
        if (e is ApiHttpException) {
            mapped = when (e.code()) {
                // 404 and 406 map to fixed string resources without reading the body. Other
                // statuses go to mapRequestOtpError.
                404 -> OtpError.ExpiredOtpError(e, R.string.otp_expired)
                406 -> OtpError.VerifyOtpError(e, R.string.otp_incorrect)
                else -> mapRequestOtpError(e)
            }
        }
        return Single.error(mapped)
    }

    private fun mapRegistrationVerifyOtpError(e: Throwable): Single<Any> {
        var mapped = e
        if (e is ApiHttpException) {
            mapped = when (e.code()) {
                // Unlike mapOtpError, here 403 yields VerifyOtpError and 406 yields
                // SessionReserveDuplicateOtpError; 404 maps to ExpiredOtpError in both mappers.
                403 -> OtpError.VerifyOtpError(e, R.string.otp_incorrect)
                404 -> OtpError.ExpiredOtpError(e, R.string.otp_expired)
                406 -> OtpError.SessionReserveDuplicateOtpError(
                    e,
                    R.string.otp_error_session_reserved_due_to_duplicated_registration
                )
                else -> mapRequestOtpError(e)
            }
        }
        return Single.error(mapped)
    }

    // Keeps the original exception when the body carries no error message.
    private fun mapRequestOtpError(e: ApiHttpException): Throwable {
        // Both OTP mappers call this for every status they do not list, for example 400 or 500.
        val detail = e.parseErrorBody(SingleDetailError::class.java) as SingleDetailError?
        return if (com.bumptech.glide.c_2.m(detail?.apiErrorMessage)) {
            OtpError.RequestOtpError(e, detail?.apiErrorMessage)
        } else {
            e
        }
    }
}
