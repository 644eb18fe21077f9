package favorites

import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError

/**
 * The error mapper of app.error.mapping.WalletActionUseCase
 * type 3 (the favourite recipients toggle): any failure becomes
 * BeneficiaryError.DefaultBeneficiaryError with the failure as its cause.
 */
object FavoriteErrorMapper : Function1<Throwable, BeneficiaryError.DefaultBeneficiaryError> {
    override fun invoke(p1: Throwable): BeneficiaryError.DefaultBeneficiaryError = BeneficiaryError.DefaultBeneficiaryError(p1)
}
