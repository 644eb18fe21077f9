package app.profile

import com.ralremex.passenger.data.error.registration.EKycIndicatorError

/**
 * Wraps any Throwable in a new DefaultEKycIndicatorError on each call.
 */
object DefaultEKycIndicatorErrorFactory : Function1<Throwable, EKycIndicatorError.DefaultEKycIndicatorError> {
    override fun invoke(p1: Throwable): EKycIndicatorError.DefaultEKycIndicatorError = EKycIndicatorError.DefaultEKycIndicatorError(p1)

    /** The instance under the name the Java resolver reads. */
    @JvmField
    val instance: DefaultEKycIndicatorErrorFactory = this
}
