package app.wallet.mapping

import com.ralremex.passenger.common.service.response.wallet.transaction.RawTransactionResponse
import com.ralremex.passenger.common.service.response.wallet.transaction.TransactionResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Maps one fetched page of wallet transactions for the history source
 * (app.wallet.errors.WalletTransactionRepo, kind 1, the only kind used) to the pair its callers
 * read (TransactionViewModelCallback): the "after" cursor of the next page (null on the last page)
 * and the page's transactions.
 */
class HistoryResponseMapper(@JvmField val kind: Int) :
    Function<RawTransactionResponse, Pair<String?, List<TransactionResponse>>> {

    override fun apply(response: RawTransactionResponse): Pair<String?, List<TransactionResponse>> =
        Pair(response.meta.cursor.after, response.data)
}
