/*
 * Applies transaction-history results to the view model, and kind decides how p1 is read. Kind 1
 * expects a Throwable: it emits false on refreshSubject and forwards the error. Every other kind
 * expects a Pair of a status string and a list of transactions, and an input of the wrong shape
 * fails the cast.
 */
package app.ui.transactionhistory

import com.ralremex.passenger.ui.transaction.history.TransactionHistoryViewModel
import kotlin.jvm.functions.Function1
import com.ralremex.passenger.common.service.response.ticket.TransactionResponse as Transaction

class TransactionHistoryResultHandler(private val viewModel: TransactionHistoryViewModel, private val kind: Int) :
    Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val (status, data) = p1 as Pair<String, Any?>
                viewModel.statusFilter = status
                val transactions = data as List<Transaction>
                // Emits true when the first load returned no transactions, then updates the list
                // with the false flag.
                viewModel.resultSubject.onNext(transactions.isEmpty())
                viewModel.updateTransactions(transactions, false)
            }
            1 -> {
                viewModel.refreshSubject.onNext(false)
                viewModel.errorSubject.onNext(p1 as Throwable)
            }
            else -> {
                val (status, data) = p1 as Pair<String, Any?>
                viewModel.refreshSubject.onNext(false)
                viewModel.statusFilter = status
                val transactions = data as List<Transaction>
                // An empty refreshed page leaves the list as it was, although statusFilter has
                // already been replaced.
                if (transactions.isNotEmpty()) viewModel.updateTransactions(transactions, true)
            }
        }
    }
}
