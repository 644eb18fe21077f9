package app.profile

import com.ralremex.passenger.data.error.registration.RegistrationError

/**
 * (ResumeStepResolver kind 6 names it): wraps the
 * failure of the profile input step in a new DefaultRegistrationError on each call.
 */
object ProfileInputErrorFactory : Function1<Throwable, RegistrationError.DefaultRegistrationError> {
    override fun invoke(p1: Throwable): RegistrationError.DefaultRegistrationError = RegistrationError.DefaultRegistrationError(p1)
}
