/*
 * Wraps any throwable in a default address error; the object itself is the conversion function.
 */
package app.errors2

import com.ralremex.passenger.common.data.error.address.AddressError

object AddressErrorFactory : (Throwable) -> AddressError.DefaultAddressError {

    override fun invoke(cause: Throwable): AddressError.DefaultAddressError =
        AddressError.DefaultAddressError(cause)
}
