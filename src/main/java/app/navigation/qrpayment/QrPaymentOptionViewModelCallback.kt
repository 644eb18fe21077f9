package app.navigation.qrpayment

import com.ralremex.passenger.ui.main.sendmoney.option.qr.QrPaymentOptionViewModel
import kotlin.Pair

class QrPaymentOptionViewModelCallback(
    private val viewModel: QrPaymentOptionViewModel,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    /**
     * Index 1 casts the event to Pair. Every other index casts it to Throwable, so an event of the
     * wrong type throws ClassCastException.
     */
    override fun invoke(event: Any?) {
        when (caseIndex) {
            0 -> {
                handleError(event as Throwable)
            }
            1 -> {
                viewModel.pendingRequests.onNext(event as Pair<*, *>)
            }
            else -> {
                handleError(event as Throwable)
            }
        }
    }

    fun handleError(event: Throwable) {
        viewModel.errorRelay.onNext(event)
    }
}
