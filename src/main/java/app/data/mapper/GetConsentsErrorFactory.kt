package app.data.mapper

import com.ralremex.passenger.common.data.error.consent.ConsentError

/**
 * The default error of LocaleLookupUseCase (reading the consents): any failure becomes ConsentError.GetConsentsError
 * with the failure as its cause.
 */
object GetConsentsErrorFactory : Function1<Throwable, ConsentError.GetConsentsError> {
    override fun invoke(p1: Throwable): ConsentError.GetConsentsError = ConsentError.GetConsentsError(p1)
}
