package app.errors2

import com.ralremex.passenger.common.data.error.address.AddressError

/**
 * Behaves exactly like AddressErrorFactory: any cause becomes the default address error.
 */
object AddressErrorFactory3 : (Throwable) -> AddressError.DefaultAddressError {

    override fun invoke(cause: Throwable): AddressError.DefaultAddressError =
        AddressError.DefaultAddressError(cause)
}
