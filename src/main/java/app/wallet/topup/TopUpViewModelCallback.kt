/*
 * Feeds Rx results back into a TopUpViewModel, choosing by identifier: 0 pushes an error to
 * errorSubject, 1 publishes loaded contract details, and any other value turns a quotation
 * response into the view model's TopUpUiModel.
 */
package app.wallet.topup

import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.invoice.QuotationResponse
import com.ralremex.passenger.wallet.ui.topup.TopUpViewModel
import com.ralremex.passenger.wallet.ui.topup.uimodel.TopUpUiModel
import contract.ContractDetails

class TopUpViewModelCallback(
    private val viewModel: TopUpViewModel,
    private val identifier: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when(identifier) {
            0 -> viewModel.errorSubject.onNext(value as Throwable)
            1 -> viewModel.contractSubject.onNext(value as ContractDetails)
            else -> updateUiModel(response = value as QuotationResponse)
        }
    }

    private fun updateUiModel(response: QuotationResponse) {
        // Unit is emitted on uiEvents before the model is replaced, so subscribers reacting to it
        // may still see the previous topUpUiModel.
        notifyOnTopUpInProgress()
        viewModel.topUpUiModel = response.toUiModel()
    }

    private fun notifyOnTopUpInProgress() {
        viewModel.uiEvents.onNext(Unit)
    }

    private fun QuotationResponse.toUiModel(): TopUpUiModel {
        return c_2.z(invoice.depositAmount.amount, 2)
            .let { depositAmount ->
                TopUpUiModel(
                    depositAmount,
                    transactionInfo.depositAmount.currency,
                    signature,
                    invoice.contract.id,
                    "paying_for_goods",
                )
            }
    }
}
