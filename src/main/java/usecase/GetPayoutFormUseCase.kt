package usecase

import com.ralremex.passenger.common.service.response.constant.ConstantResponse
import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse
import io.reactivex.rxjava3.core.Single

/**
 * Loads what the payout part of the recipient form needs: the constants (address and relationship
 * types), and the requirements of one destination.
 */
interface GetPayoutFormUseCase {
    fun execute(input: Unit): Single<ConstantResponse>

    fun sendingCountries(destinationId: String): Single<DestinationRequirementResponse>
}
