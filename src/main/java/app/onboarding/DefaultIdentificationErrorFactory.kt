/*
 * Wraps any throwable as the cause of an IdentificationError.DefaultIdentificationError, usable as
 * a plain function value.
 */
package app.onboarding

import com.ralremex.passenger.data.error.identification.IdentificationError

object DefaultIdentificationErrorFactory : (Throwable) -> IdentificationError.DefaultIdentificationError {

    override fun invoke(cause: Throwable) = IdentificationError.DefaultIdentificationError(cause)
}
