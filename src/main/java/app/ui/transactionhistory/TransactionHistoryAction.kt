/*
 * Exposes view-model actions as no-argument functions chosen by kind. Kinds 0 and 1 push true and
 * false to pageSubject, kind 2 selects status 0, kind 3 pushes true to retrySubject, and any other
 * value pushes false to retrySubject.
 */
package app.ui.transactionhistory

import com.ralremex.passenger.ui.transaction.history.TransactionHistoryViewModel
import kotlin.jvm.functions.Function0

class TransactionHistoryAction(private val viewModel: TransactionHistoryViewModel, private val kind: Int) :
    Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> viewModel.pageSubject.onNext(true)
            1 -> viewModel.pageSubject.onNext(false)
            2 -> viewModel.selectStatus(0)
            3 -> viewModel.retrySubject.onNext(true)
            else -> viewModel.retrySubject.onNext(false)
        }
    }
}
