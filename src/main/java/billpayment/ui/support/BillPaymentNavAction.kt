package billpayment.ui.support

import androidx.navigation.ActionOnlyNavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentFragment

/**
 * Navigation callback of [BillPaymentFragment]: kind 0 goes back, kind 1 opens the payout method
 * selection, any other kind continues to the rate check when a bill payment is ready.
 */
class BillPaymentNavAction(

    private val fragment: BillPaymentFragment,
    private val kind: Int
) : Function0<Unit> {

    private fun navigateBack() {
        val navigator = this.fragment.navigator
        navigator.navigateBack()
    }

    private fun navigateToSelectPayoutMethod() {
        val navigator = this.fragment.navigator
        navigator.navigate(ActionOnlyNavDirections(R.id.action_Global_to_SelectQuaviDexMethodFragment))
    }

    private fun forwardAction() {
        // Without a result parcel the action does nothing, so it only continues once a bill
        // payment exists.
        val billPaymentParcel = this.fragment.viewModel.resultSubject.value
        if (billPaymentParcel != null) {
            val navigator2 = this.fragment.navigator
            val navDirectionsBillPaymentFragment = ActionToCheckRateBillPayment(billPaymentParcel)
            // R.id.billPaymentFragment is passed along with the directions to the check-rate
            // screen.
            navigator2.navigate(navDirectionsBillPaymentFragment, R.id.billPaymentFragment)
        }
    }

    override fun invoke() {
        when (this.kind) {
            0 -> navigateBack()
            1 -> navigateToSelectPayoutMethod()
            else -> forwardAction()
        }
    }
}
