/*
 * Wraps any Throwable in RegistrationError.DefaultRegistrationError, exposed as a singleton
 * one-argument function value.
 */
package app.profile

import com.ralremex.passenger.data.error.registration.RegistrationError

object DefaultRegistrationErrorFactory : Function1<Throwable, RegistrationError.DefaultRegistrationError> {
    override fun invoke(p1: Throwable): RegistrationError.DefaultRegistrationError = RegistrationError.DefaultRegistrationError(p1)
}
