package remote

import com.ralremex.passenger.common.service.response.fin.BankResponse
import io.reactivex.rxjava3.core.Single

/**
 * Looks up the bank-like entries of a payout form: the banks of a fin collection id, or the
 * branches of a (fin collection id, bank id) pair.
 */
interface BaseRepository {
    fun fetch(input: Any): Single<List<BankResponse>>
}
