/*
 * Wraps any Throwable in RegistrationError.DefaultRegistrationError, giving the same result as
 * DefaultRegistrationErrorFactory, as a singleton function.
 */
package app.profile

import com.ralremex.passenger.data.error.registration.RegistrationError

object DefaultRegistrationErrorWrapper : Function1<Throwable, RegistrationError.DefaultRegistrationError> {
    override fun invoke(p1: Throwable): RegistrationError.DefaultRegistrationError = RegistrationError.DefaultRegistrationError(p1)
}
