/*
 * Wraps any Throwable in a ContactError.DefaultContactError and returns it as Any.
 */
package app.profile

import com.ralremex.passenger.data.error.contact.ContactError

object ContactErrorWrapper : Function1<Throwable, Any> {
    override fun invoke(throwable: Throwable): Any = ContactError.DefaultContactError(throwable)
}
