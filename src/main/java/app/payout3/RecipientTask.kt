package app.payout3

import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError

/**
 * (AppActionTask variant 2, the recipient's payout
 * check, names it as its default error): any failure becomes BeneficiaryError.DefaultBeneficiaryError
 * with the failure as its cause.
 */
object RecipientTask : Function1<Throwable, BeneficiaryError.DefaultBeneficiaryError> {
    override fun invoke(p1: Throwable): BeneficiaryError.DefaultBeneficiaryError = BeneficiaryError.DefaultBeneficiaryError(p1)
}
