/*
 * Maps errors from four authentication use cases into AuthenticationError values for an Rx chain.
 * It works both as a Kotlin function and as the RxJava Function that onErrorResumeNext takes. The
 * variant chosen at construction picks the branch and the type that receiver must have. Each
 * branch checks whether the error is an ApiHttpException and, in some variants, looks at its cause
 * or HTTP code. Every path returns Single.error, so the chain stays failed and only the error
 * object changes.
 */
package app.auth.usecase

import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.exception.ApiHttpException
import com.ralremex.passenger.common.service.exception.CredentialNotFoundException
import com.ralremex.passenger.common.service.exception.SessionNotFoundException
import com.ralremex.passenger.data.error.auth.AuthenticationError
import io.reactivex.rxjava3.core.Single

// variant selects the use case whose errorMapper this function stands for.
class ErrorMapperFunction(
    private val receiver: Any,
    private val variant: Int
) : (Throwable) -> Single<Any>, io.reactivex.rxjava3.functions.Function<Throwable, Single<Any>> {

    /** The same mapping as the Rx function onErrorResumeNext takes. */
    override fun apply(t: Throwable): Single<Any> = mapError(t)

    /**
     * The Kotlin call path shares mapError with apply, so both entry points map errors the same
     * way.
     */
    override fun invoke(p1: Throwable) = mapError(p1)
    fun mapError(throwable: Throwable): Single<Any> {
        // Variants 0, 1 and 2 are matched exactly. Any other value, negative ones included, takes
        // the refresh-session branch.
        when (variant) {
            0 -> return Single.error(
                with(receiver as VerifyTransactionalUseCase) {
                    val t = throwable
                    // Any ApiHttpException, whatever its cause or code, becomes a send-money PIN
                    // error with the validation-failed message. Other throwables pass through
                    // unchanged.
                    if (t is ApiHttpException) {
                        AuthenticationError.VerifyPinForSendMoneyError(
                            t,
                            R.string.error_pin_validation_failed
                        )
                    } else {
                        throwable
                    }
                }
            )
            1 -> return Single.error(
                with(receiver as ValidateSessionInputUseCase) {
                    val t = throwable
                    if (t is ApiHttpException) {
                        AuthenticationError.VerifyPinForSendMoneyError(
                            t,
                            R.string.error_pin_validation_failed
                        )
                    } else {
                        throwable
                    }
                }
            )
            2 -> return Single.error(
                (receiver as SetupProfileUseCase).let {
                    val throwable1 = throwable
                    // Non-HTTP errors pass through. For HTTP errors the cause is checked: a
                    // missing credential gives a PIN error, a missing session gives a
                    // session-invalid error, and anything else returns the original exception.
                    if (throwable1 !is ApiHttpException) {
                        throwable1
                    } else if (throwable1.cause is CredentialNotFoundException) {
                        AuthenticationError.VerifyPinAuthenticationError(
                            throwable1,
                            R.string.error_pin_validation_failed
                        )
                    } else {
                        (throwable1.cause as? SessionNotFoundException)?.let {
                            AuthenticationError.SessionInvalidAuthenticationError(
                                throwable1,
                                R.string.error_pin_session_invalid
                            )
                        } ?: throwable1
                    }
                }
            )
            else -> return Single.error(
                (receiver as RefreshSessionUseCase).let {
                    val throwable2 = throwable
                    // The checks run in order, so the cause wins over the status. For example, an
                    // ApiHttpException with code 403 whose cause is SessionNotFoundException
                    // becomes SessionInvalidAuthenticationError, not
                    // RefreshTokenExpiredAuthenticationError. Only a 403 with neither cause
                    // reaches the expired-token error.
                    if (throwable2 !is ApiHttpException) {
                        throwable2
                    } else if (throwable2.cause is CredentialNotFoundException) {
                        AuthenticationError.VerifyRefreshTokenAuthenticationError(
                            throwable2,
                            R.string.error_pin_validation_failed
                        )
                    } else if (throwable2.cause is SessionNotFoundException) {
                        AuthenticationError.SessionInvalidAuthenticationError(
                            throwable2,
                            R.string.error_pin_session_invalid
                        )
                    } else if (throwable2.code() == 403) {
                        AuthenticationError.RefreshTokenExpiredAuthenticationError(
                            throwable2,
                            R.string.error_pin_refresh_token_expired
                        )
                    } else {
                        throwable2
                    }
                }
            )
        }
    }
}
