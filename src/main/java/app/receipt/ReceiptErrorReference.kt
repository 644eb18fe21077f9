package app.receipt

import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptViewModel

/**
 * Error callback of the receipt's recipient check. Kind 1
 * forwards the error to the view model's error stream, which the receipt screen shows.
 */
class ReceiptErrorReference(
    private val receiver: Any?,
    private val kind: Int,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        when (this.kind) {
            else -> (this.receiver as TransactionReceiptViewModel).error.onNext(error)
        }
    }
}
