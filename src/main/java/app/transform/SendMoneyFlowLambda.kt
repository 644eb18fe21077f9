package app.transform

import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse
import com.ralremex.passenger.common.service.response.invoice.NeoQuotationResponse
import com.ralremex.passenger.data.model.form.SendMoneyFormInput
import com.ralremex.passenger.data.model.form.toSendMoneyFromMainFlowParcel
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel
import app.model.sendmoney.RecipientDetailUiModel

/**
 * Callback used by [SendMoneyFlowViewModel]; [kind] selects which value is expected
 * and which relay of the view model receives it.
 */
class SendMoneyFlowLambda(
    private val kind: Int,
    private val viewModel: SendMoneyFlowViewModel,
) : Function1<kotlin.Any?, kotlin.Unit> {
    override fun invoke(p: kotlin.Any?) {
        // Any kind outside 0 to 5 expects a NeoQuotationResponse; a value of the wrong type for
        // its kind throws ClassCastException.
        when (kind) {
            // Kinds 0, 2, 3 and 5 all route a Throwable to errorRelay.
            0 -> viewModel.errorRelay.d(p as Throwable)
            1 -> {
                val response = p as DestinationRequirementResponse
                viewModel.remittancePurposeSubject.d(response.reasons)
                viewModel.fundSourceRelay.d(response.fundSources)
            }
            2 -> viewModel.errorRelay.d(p as Throwable)
            3 -> viewModel.errorRelay.d(p as Throwable)
            4 -> viewModel.fieldRelay.d(p as RecipientDetailUiModel)
            5 -> viewModel.errorRelay.d(p as Throwable)
            else -> {
                // Store the quotation signature in the form, then emit the parcel and the completion event.
                viewModel.formInputSubject.d(
                    (viewModel.formInputSubject.w() as SendMoneyFormInput).copy(
                        signature = (p as NeoQuotationResponse).signature ?: "",
                    ),
                )
                // The form is read again after the signature update so the parcel is built from
                // the updated form.
                viewModel.parcelRelay.d(
                    (viewModel.formInputSubject.w() as SendMoneyFormInput)
                        .toSendMoneyFromMainFlowParcel(),
                )
                // Completion is signalled last, after the parcel has been emitted.
                viewModel.quotationCompletedRelay.d(kotlin.Unit)
            }
        }
    }
}
