package amountinput

import com.ralremex.passenger.wallet.ui.topup.TopUpFragment
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawFragment
import io.reactivex.rxjava3.functions.Consumer
import rxbinding.textview.TextViewTextChangeEvent

/**
 * The amount typed into the top-up or withdraw amount input (after the input has paused) handed to
 * the screen's view model. kind 11: [first] is the TopUpFragment; kind 12: [second] is the
 * WithdrawFragment (the other argument is the screen's binding).
 */
class AmountChangeConsumer(
    private val first: Any,
    private val kind: Int,
    private val second: Any,
) : Consumer<TextViewTextChangeEvent> {

    override fun accept(event: TextViewTextChangeEvent) {
        val amount = event.text.toString()
        when (kind) {
            11 -> (first as TopUpFragment).topUpViewModel.applyTopUpAmount(amount)
            else -> (second as WithdrawFragment).withdrawViewModel.updateAmount(amount)
        }
    }
}
