package app.velrobex

import com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentFragment

/**
 * The bill-payment check rate's dialog actions. Kind 5 (the
 * insufficient-balance dialog's top-up button) opens the top-up screen.
 */
class CheckRateBillPaymentAction(
    private val fragment: CheckRateBillPaymentFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> fragment.viewModelFactory.navigateToTopUp()
        }
    }
}
