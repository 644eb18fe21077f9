/*
 * Reacts to withdrawal input, chosen by switchfield. With 0, target is the WithdrawFragment and
 * the argument is the chosen amount option: its amount is submitted through the shared
 * WithdrawViewModel and then written into the amount input field. Otherwise, target is the
 * InputAmountListBinding and its submit button is disabled.
 */
package wallet.withdraw

import app.ui.binding2.InputAmountListBinding
import app.ui2.disableView
import amountoption.TopUpAmountOption as WithdrawInput
import com.ralremex.passenger.common.ui.custom.ProgressButton
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawFragment
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawViewModel

class WithdrawCallback(
    private val target: Any,
    private val switchfield: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (switchfield) {
            0 -> {
                var it = p1 as WithdrawInput
                var withdrawFragment = target as WithdrawFragment
                val sharedViewModel: WithdrawViewModel =
                    withdrawFragment.withdrawViewModel.sharedViewModel
                sharedViewModel.submitWithdrawal(it.amount)
                (withdrawFragment.binding as InputAmountListBinding).inputAmount.amount = it.amount
            }
            else -> {
                val submitButton: ProgressButton = (target as InputAmountListBinding).submitButton
                submitButton.disableView()
            }
        }
    }
}
