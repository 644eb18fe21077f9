package beneficiary

import com.ralremex.passenger.data.error.beneficiaries.BeneficiaryError

/**
 * Added (not in the first commit): the error mapper of the beneficiary lookup (DocumentRequestDispatcher
 * kind 1). Every cause becomes the default beneficiary error.
 */
object BeneficiaryErrorFactory : Function1<Throwable, BeneficiaryError> by BeneficiaryError::DefaultBeneficiaryError
