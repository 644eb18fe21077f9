/*
 * Turns any Throwable into ValidateRecipientError.DefaultError as a function value; @JvmField
 * exposes the shared instance to Java as a static field.
 */
package obberex

import com.ralremex.passenger.data.error.common.ValidateRecipientError

class ValidateRecipientDefaultErrorFactory : (Throwable) -> ValidateRecipientError.DefaultError {
    override fun invoke(cause: Throwable) = ValidateRecipientError.DefaultError(cause)

    companion object {
        @JvmField
        val instance: ValidateRecipientDefaultErrorFactory = ValidateRecipientDefaultErrorFactory()
    }
}
