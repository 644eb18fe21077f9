package app.foreigner

import com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsViewModel

/**
 * The completion callback chosen by kind that app.dispatch4.DispatchLambda passes to
 * subscribeBy. Its one caller (kind 9) completes the K PLUS payment request: the view model's
 * kPlusRequestFinished event fires, which the screen reads as finishSendPaymentRequestForKPlusOption.
 */
class IndexedAction(
    private val receiver: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (receiver as PaymentOptionsViewModel).kPlusRequestFinished.onNext(Unit)
        }
    }
}
