package app.velrobex

import alertdialog.AlertDialogs
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.data.ModifierUiModel
import com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentFragment

/**
 * The tap on a promoted amount of the bill-payment check rate
 * (kind 0 the fee row, 1 the rate row) shows that promotion's description.
 */
class CheckRateModifierListener(
    private val fragment: CheckRateBillPaymentFragment,
    private val kind: Int
) : (ModifierUiModel) -> Unit {

    override fun invoke(modifier: ModifierUiModel) {
        AlertDialogs.showAlertDialog(
            context = fragment.requireContext(),
            message = modifier.description,
            positiveText = fragment.getString(R.string.action_ok)
        )
    }
}
