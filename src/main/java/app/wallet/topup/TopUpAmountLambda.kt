/*
 * Handles top-up screen events, choosing by identifier: 0 applies a selected amount option, and
 * any other value disables the top-up button.
 */
package app.wallet.topup

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import app.ui2.disableView
import app.ui.binding2.TopUpBinding
import com.ralremex.passenger.wallet.ui.topup.TopUpFragment
import amountoption.TopUpAmountOption as TopUpAmountEvent

class TopUpAmountLambda(
    private val fragment: Any,
    private val identifier: Int,
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when(identifier) {
            // The casts throw ClassCastException when the objects do not match the identifier, for
            // example identifier 0 built with a TopUpBinding.
            0 -> topUpByAmount(event as TopUpAmountEvent, fragment as TopUpFragment)
            else -> disableButton(fragment as TopUpBinding)
        }
    }

    private fun topUpByAmount(
        event: TopUpAmountEvent,
        fragment: TopUpFragment,
    ) {
        event.run {
            // The view model is notified first, and then the same amount is shown in the input
            // field.
            fragment.topUpViewModel.notifyTopUpAmountChanged(amount)
            fragment.binding.amountInput.amount = amount
        }
    }

    private fun disableButton(binding: TopUpBinding) {
        binding.btWalletTopUp.disableView()
    }
}
