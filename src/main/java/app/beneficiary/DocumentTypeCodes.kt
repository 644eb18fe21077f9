package app.beneficiary

import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError

/**
 * Default error of the beneficiary update request (UpdateBeneficiaryUseCase): a throwable that the
 * request's own mapping leaves unmapped becomes a DefaultBeneficiaryError carrying it.
 */
object DocumentTypeCodes : (Throwable) -> Throwable {

    override fun invoke(t: Throwable): Throwable = BeneficiaryError.DefaultBeneficiaryError(t)
}
