/*
 * Forwards each Throwable it receives to the fragment's showError, so the fragment can serve as a
 * (Throwable) -> Unit callback.
 */
package app.receipt.callback

import com.ralremex.passenger.wallet.ui.reciept.BaseReceiptFragment

internal class ReceiptErrorHandler(private val receiver: BaseReceiptFragment<*>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = receiver.showError(error)
}
