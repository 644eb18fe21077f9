package app.beneficiary

import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError

/**
 * Default error of the beneficiary delete request: a throwable that the request's own mapping leaves
 * unmapped becomes a DefaultBeneficiaryError carrying it.
 */
object DeleteBeneficiaryTag : (Throwable) -> Throwable {

    override fun invoke(t: Throwable): Throwable = BeneficiaryError.DefaultBeneficiaryError(t)
}
