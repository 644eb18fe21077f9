package app.receipt.callback

import com.ralremex.passenger.wallet.ui.reciept.ReceiptViewModel

/**
 * Error callback of the receipt's requests. Kind 4 (saving the
 * receipt image) forwards the error to the view model's error stream, which the screen shows.
 */
class ReceiptErrorConsumer(
    private val viewModel: ReceiptViewModel,
    private val kind: Int,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        when (this.kind) {
            else -> viewModel._error.onNext(error)
        }
    }
}
