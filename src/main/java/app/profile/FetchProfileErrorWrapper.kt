package app.profile

import com.ralremex.passenger.data.error.registration.RegistrationError

/**
 * The default error of FetchProfileUseCase (its base class maps failures through it), as
 * DefaultRegistrationErrorWrapper does, one new error per call.
 */
object FetchProfileErrorWrapper : Function1<Throwable, RegistrationError.DefaultRegistrationError> {
    override fun invoke(p1: Throwable): RegistrationError.DefaultRegistrationError = RegistrationError.DefaultRegistrationError(p1)
}
