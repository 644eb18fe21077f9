/*
 * Wraps any throwable in a default PIN error; the object is the function.
 */
package app.errors2

import com.ralremex.passenger.data.error.pin.PinError

object PinErrorFactory : (Throwable) -> PinError.DefaultPinError {

    override fun invoke(cause: Throwable): PinError.DefaultPinError =
        PinError.DefaultPinError(cause)
}
