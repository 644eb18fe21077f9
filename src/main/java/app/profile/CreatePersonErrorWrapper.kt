package app.profile

import com.ralremex.passenger.data.error.registration.RegistrationError

/**
 * The default error of CreatePersonUseCase (its base class maps failures through it), as
 * DefaultRegistrationErrorWrapper does, one new error per call.
 */
object CreatePersonErrorWrapper : Function1<Throwable, RegistrationError.DefaultRegistrationError> {
    override fun invoke(p1: Throwable): RegistrationError.DefaultRegistrationError = RegistrationError.DefaultRegistrationError(p1)
}
