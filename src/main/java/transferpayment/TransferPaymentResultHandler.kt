/*
 * Routes an untyped result into one of the view model's subjects by code: 0 as a navigation
 * String, 1 as a Throwable event, anything else as fee fund sources.
 */
package transferpayment

import com.ralremex.passenger.common.service.response.constant.RawGrandCentralConstantResponse
import com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentViewModel
import fundsource.FundSources

class TransferPaymentResultHandler(val viewModel: TransferPaymentViewModel, val code: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (code) {
            // A null or differently typed result makes the cast throw instead of emitting.
            0 -> viewModel.navigationSubject.onNext(result as String)
            1 -> viewModel.eventSubject.onNext(result as Throwable)
            else -> viewModel.feeSubject.onNext(
              FundSources((result as RawGrandCentralConstantResponse).individualFundSources)
            )
        }
    }
}
