/*
 * Wraps any throwable in the default address error, so the object can serve as a plain mapping
 * function.
 */
package app.address.errors

import com.ralremex.passenger.common.data.error.address.AddressError

object DefaultAddressErrorFactory : (Throwable) -> AddressError.DefaultAddressError {
    override fun invoke(p0: Throwable): AddressError.DefaultAddressError =
        AddressError.DefaultAddressError(p0)
}
