package pinvalidation

import com.ralremex.passenger.data.error.pin.PinError

/**
 * The default error of the PIN validation use case: any failure
 * is wrapped, unchanged, as a DefaultPinError.
 */
object PinValidationDefaults : (Throwable) -> PinError.DefaultPinError {
    override fun invoke(throwable: Throwable): PinError.DefaultPinError = PinError.DefaultPinError(throwable)
}
