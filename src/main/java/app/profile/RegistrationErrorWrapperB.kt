/*
 * Maps any Throwable to a RegistrationError.DefaultRegistrationError, the same mapping as wrapper
 * A.
 */
package app.profile

import com.ralremex.passenger.data.error.registration.RegistrationError

object RegistrationErrorWrapperB : Function1<Throwable, Any> {
    override fun invoke(throwable: Throwable): Any = RegistrationError.DefaultRegistrationError(throwable)
}
