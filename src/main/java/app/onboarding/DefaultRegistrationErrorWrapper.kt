/*
 * Builds the same RegistrationError.DefaultRegistrationError from a throwable as
 * DefaultRegistrationErrorFactory does.
 */
package app.onboarding

import com.ralremex.passenger.data.error.registration.RegistrationError

object DefaultRegistrationErrorWrapper : (Throwable) -> RegistrationError.DefaultRegistrationError {

    override fun invoke(cause: Throwable) = RegistrationError.DefaultRegistrationError(cause)
}
