package app.errors2

import com.ralremex.passenger.data.error.contact.ContactError

/**
 * Behaves exactly like ContactErrorFactory: any cause becomes the default contact error.
 */
object ContactErrorFactory2 : (Throwable) -> ContactError.DefaultContactError {

    override fun invoke(cause: Throwable): ContactError.DefaultContactError =
        ContactError.DefaultContactError(cause)
}
