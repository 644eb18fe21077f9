/*
 * Wraps any throwable as the cause of a RegistrationError.DefaultRegistrationError, usable as a
 * function object.
 */
package app.onboarding

import com.ralremex.passenger.data.error.registration.RegistrationError

object DefaultRegistrationErrorFactory : (Throwable) -> RegistrationError.DefaultRegistrationError {

    override fun invoke(cause: Throwable) = RegistrationError.DefaultRegistrationError(cause)
}
