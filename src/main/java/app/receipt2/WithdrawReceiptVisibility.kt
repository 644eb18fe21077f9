/*
 * Saves the withdraw receipt as an image by passing the clWithdrawReceipt view to
 * saveReceiptImage. Type 0 passes false as the flag, and every other type passes true, so only two
 * outcomes exist.
 */
package app.receipt2

import app.ui.binding2.WithdrawReceiptContentBinding
import com.ralremex.passenger.wallet.ui.reciept.withdraw.WithdrawReceiptFragment

class WithdrawReceiptVisibility(
    private val fragment: WithdrawReceiptFragment,
    private val binding: WithdrawReceiptContentBinding,
    private val type: Int,
) : () -> Unit {

    override fun invoke() {
            when (type) {
                0 -> fragment.saveReceiptImage(binding.clWithdrawReceipt, false)
                else -> fragment.saveReceiptImage(binding.clWithdrawReceipt, true)
            }
        }
    }
