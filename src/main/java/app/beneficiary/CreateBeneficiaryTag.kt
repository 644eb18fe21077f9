package app.beneficiary

import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError

/**
 * Default error of the beneficiary create request: a throwable that the request's own mapping leaves
 * unmapped becomes a DefaultBeneficiaryError carrying it.
 */
object CreateBeneficiaryTag : (Throwable) -> Throwable {

    override fun invoke(t: Throwable): Throwable = BeneficiaryError.DefaultBeneficiaryError(t)
}
