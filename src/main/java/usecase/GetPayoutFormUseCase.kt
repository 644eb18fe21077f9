package usecase

import com.ralremex.passenger.common.service.response.constant.ConstantResponse
import io.reactivex.rxjava3.core.Single

/**
 * Loads what the payout part of the recipient form needs: the constants (address and relationship
 * types).
 */
interface GetPayoutFormUseCase {
    fun execute(input: Unit): Single<ConstantResponse>
}
