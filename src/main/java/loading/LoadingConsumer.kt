package loading

import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * The doOnSubscribe consumer that raises a loading flag.
 * Kind 6: the receipt's invoice download has started, so the downloading flag is set.
 */
class LoadingConsumer(
    private val receiver: Any?,
    private val kind: Int,
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        when (this.kind) {
            else -> (this.receiver as TransactionReceiptViewModel).isDownloadingInvoice().onNext(true)
        }
    }
}
