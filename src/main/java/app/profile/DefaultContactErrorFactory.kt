/*
 * Turns any Throwable into a ContactError.DefaultContactError, exposed as a singleton one-argument
 * function.
 */
package app.profile

import com.ralremex.passenger.data.error.contact.ContactError

object DefaultContactErrorFactory : Function1<Throwable, ContactError.DefaultContactError> {
    override fun invoke(p1: Throwable): ContactError.DefaultContactError = ContactError.DefaultContactError(p1)
}
