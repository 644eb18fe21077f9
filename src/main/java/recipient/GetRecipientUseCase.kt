package recipient

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse
import io.reactivex.rxjava3.core.Single

/** Loads one saved recipient (beneficiary) by its id. */
interface GetRecipientUseCase {
    fun execute(recipientId: String): Single<BeneficiaryResponse>
}
