/*
 * Saves the transfer receipt layout as an image through the fragment, and the index only chooses
 * the boolean flag passed along: index 0 passes false and any other index passes true.
 */
package app.wallet.receipt2

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.TransferReceiptBinding
import com.ralremex.passenger.wallet.ui.reciept.transfer.TransferReceiptFragment
import kotlin.jvm.functions.Function0

class TransferReceiptBindingAction(
    private val fragment: TransferReceiptFragment,
    private val binding: TransferReceiptBinding,
    private val caseIndex: Int
): Function0<Unit> {

    override fun invoke() {
        when(caseIndex) {
            0 -> {
                // The view is looked up through the binding on each call, so the layout must still
                // be inflated when this runs.
                val currentItem: ConstraintLayout = binding.lTransactionReceipt.clTransferReceipt
                fragment.saveReceiptImage(currentItem, false)
            }
            else -> {
                val currentItem: ConstraintLayout = binding.lTransactionReceipt.clTransferReceipt
                fragment.saveReceiptImage(currentItem, true)
            }
        }
    }
}
