/*
 * Wraps any throwable in a default contact error; the object is itself the function.
 */
package app.errors2

import com.ralremex.passenger.data.error.contact.ContactError

object ContactErrorFactory : (Throwable) -> ContactError.DefaultContactError {

    override fun invoke(cause: Throwable): ContactError.DefaultContactError =
        ContactError.DefaultContactError(cause)
}
