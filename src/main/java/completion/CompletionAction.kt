package completion

import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * The Rx Action its callers run when a stream ends
 * (doFinally). Kind 18: the receipt's invoice download has ended, so the downloading flag is
 * cleared.
 */
class CompletionAction(
    private val receiver: Any?,
    private val kind: Int,
) : Action {

    override fun run() {
        when (this.kind) {
            else -> (this.receiver as TransactionReceiptViewModel).isDownloadingInvoice().onNext(false)
        }
    }
}
