package beneficiary

import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError

/**
 * The error mapper of the beneficiary lookup (DocumentRequestDispatcher
 * kind 1). Every cause becomes the default beneficiary error.
 */
object BeneficiaryErrorFactory : Function1<Throwable, BeneficiaryError> by BeneficiaryError::DefaultBeneficiaryError
