/*
 * Wraps any throwable in a default registration error; the object itself serves as the mapping
 * function.
 */
package app.errors2

import com.ralremex.passenger.data.error.registration.RegistrationError

object RegistrationErrorFactory : (Throwable) -> RegistrationError.DefaultRegistrationError {

    override fun invoke(cause: Throwable): RegistrationError.DefaultRegistrationError =
        RegistrationError.DefaultRegistrationError(cause)
}
