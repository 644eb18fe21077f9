/*
 * Handles the withdraw receipt screen's actions. Types 0, 1 and 2 all navigate back, and every
 * other type refreshes the dashboard instead.
 */
package app.receipt2

import com.ralremex.passenger.wallet.ui.reciept.withdraw.WithdrawReceiptFragment

class WithdrawReceiptAction(
    private val fragment: WithdrawReceiptFragment,
    private val type: Int,
) : () -> Unit {

    override fun invoke() {
            when (type) {
                0, 1, 2 -> fragment.navigator.navigateBack()
                else -> fragment.refreshDashboard()
            }
        }
    }
