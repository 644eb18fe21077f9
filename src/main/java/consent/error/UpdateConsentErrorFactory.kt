/*
 * Wraps any Throwable in ConsentError.UpdateConsentError as a function object. It holds no state,
 * so the single INSTANCE can be shared by all callers.
 */
package consent.error

import com.ralremex.passenger.common.data.error.consent.ConsentError

class UpdateConsentErrorFactory : (Throwable) -> ConsentError {

    override fun invoke(e: Throwable): ConsentError {
        return ConsentError.UpdateConsentError(e)
    }

    companion object {
        @JvmField
        val INSTANCE = UpdateConsentErrorFactory()
    }
}
