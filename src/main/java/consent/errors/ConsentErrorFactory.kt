/*
 * Wraps any Throwable in ConsentError.GetConsentsError as a function value; the companion holds
 * one shared stateless instance.
 */
package consent.errors

import com.ralremex.passenger.common.data.error.consent.ConsentError

class ConsentErrorFactory: (Throwable) -> ConsentError.GetConsentsError {
    override fun invoke(cause: Throwable): ConsentError.GetConsentsError {
        return ConsentError.GetConsentsError(cause)
    }
    companion object {
        val instance: ConsentErrorFactory = ConsentErrorFactory()
    }
}
