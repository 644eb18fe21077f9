/*
 * Handles results for a BaseRecipientFragment by kind. Kind 0 shows a toast of e_2.p applied to
 * the context and the Throwable. Any other kind reveals the payment method section and passes each
 * PayoutTextInputUiModel to onRecipientLoaded.
 */
package app.recipient.ui

import app.ui.input.showToast
import app.ui2.showView
import com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment
import evlalin.PayoutTextInputUiModel

class RecipientResultLambda(val target: BaseRecipientFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val throwable = param as Throwable
                val context = target.requireContext()
                target.showToast(com.bumptech.glide.e_2.p(context, throwable))
            }
            else -> {
                val uiModels = param as List<PayoutTextInputUiModel>
                // The section is shown before the loop, even for an empty list, and models are
                // handled in list order.
                target.paymentMethodBinding.llRecipientPaymentMethod.showView()
                uiModels.forEach { uiModel -> target.onRecipientLoaded(uiModel) }
            }
        }
    }
}
