/*
 * Feeds one transaction-loading result into a TransactionViewModel, with id choosing the handler.
 * Ids 0 and 2 forward errors, while id 1 and ids of 3 or more publish a loaded page. Ids of 2 and
 * above first push false to contentSubject.
 */
package app.wallet.transaction

import app.wallet.history2.WalletTransactionMapper
import com.ralremex.passenger.wallet.ui.dashboard.viewmodel.TransactionViewModel

class TransactionViewModelCallback(private val viewModel: TransactionViewModel, private val id:Int) : (Any?) -> Unit {

    /**
     * Id 0 only forwards the error. Any other id, which invoke uses for id 2, sends false to
     * contentSubject before the error, so subscribers see that value first.
     */
    fun onError(e: Throwable) {
        when(id) {
            0 -> viewModel.errorSubject.onNext(e)
            else -> {
                viewModel.contentSubject.onNext(false)
                viewModel.errorSubject.onNext(e)
            }
        }
    }

    fun onTransactionsLoaded(event: Pair<String, List<*>>) {
        when(id) {
            1 -> {
                val (query, items) = event
                // The query is stored as keyword for deposit filters and as filterType for
                // outgoing filters. It is dropped for any other filterTypes value. Id 1 publishes
                // with false as the last argument, while other ids publish with true.
                if(viewModel.filterTypes == WalletTransactionMapper.depositTypes) viewModel.keyword = query
                else if(viewModel.filterTypes == WalletTransactionMapper.outgoingTypes) viewModel.filterType = query
                TransactionViewModel.publishTransactions(viewModel, items, false)
            }
            else -> {
                viewModel.contentSubject.onNext(false)
                val (query, items) = event
                if(viewModel.filterTypes == WalletTransactionMapper.depositTypes) viewModel.keyword = query
                else if(viewModel.filterTypes == WalletTransactionMapper.outgoingTypes) viewModel.filterType = query
                TransactionViewModel.publishTransactions(viewModel, items, true)
            }
        }
    }

    // Even ids handle errors, odd ids handle loaded pages.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when(id) {
            0 -> onError(value as Throwable)
            1 -> onTransactionsLoaded(value as Pair<String, List<*>>)
            2 -> onError(value as Throwable)
            else -> onTransactionsLoaded(value as Pair<String, List<*>>)
        }

    }
}
