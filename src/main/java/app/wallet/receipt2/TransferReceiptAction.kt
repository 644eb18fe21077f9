/*
 * Dispatches on an index fixed at construction: indices 0 to 2 navigate back through the
 * fragment's navigator, and any other index reloads the transfer receipt.
 */
package app.wallet.receipt2

import com.ralremex.passenger.wallet.ui.reciept.transfer.TransferReceiptFragment
import kotlin.jvm.functions.Function0

class TransferReceiptAction(
    private val fragment: TransferReceiptFragment,
    private val caseIndex: Int
): Function0<Unit> {

    override fun invoke() {
        when(caseIndex) {
            0 -> {
                fragment.navigator.navigateBack()
            }
            1 -> {
                fragment.navigator.navigateBack()
            }
            2 -> {
                fragment.navigator.navigateBack()
            }
            else -> {
                // ticketId is read when the action runs, not when it is created.
                fragment.receiptViewModel.loadTransferReceipt(fragment.viewModel.ticketId)
            }
        }
    }
}
