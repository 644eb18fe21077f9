package lookup

import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse
import com.ralremex.passenger.common.service.response.fin.BankResponse
import com.ralremex.passenger.common.service.response.fin.Titleable
import io.reactivex.rxjava3.core.Single

/**
 * Looks up the fin entries of a payout form for the edit-recipient screen: the banks of a fin
 * collection id, or the branches of a (fin collection id, bank id) pair.
 */
interface FinLookupUseCase {
    fun execute(input: Any?): Single<List<Titleable>>

    fun bankLists(finCollectionId: String): Single<List<BankResponse>>
    fun sendingCountries(destinationId: String): Single<DestinationRequirementResponse>
}
