package app.data.mapper

import com.ralremex.passenger.common.data.error.consent.ConsentError

/**
 * The default error of LocaleLookupUseCase kind 1 (saving the consents): any failure becomes ConsentError.UpdateConsentError
 * with the failure as its cause.
 */
object GetConsentsErrorWrapper : Function1<Throwable, ConsentError.UpdateConsentError> {
    override fun invoke(p1: Throwable): ConsentError.UpdateConsentError = ConsentError.UpdateConsentError(p1)
}
