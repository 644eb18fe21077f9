/*
 * Routes a value from the send-money flow into the view model's relays, with the constructor's
 * kind, fixed per instance, deciding how the value is cast and where it goes. Kinds 0, 2, 3 and 5
 * forward a Throwable to errorRelay, 1 splits a destination-requirement response, 4 forwards a
 * recipient detail, and any other kind finishes a quotation.
 */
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
    private val viewModel: SendMoneyFlowViewModel,
    private val kind: Int,
) : Function1<kotlin.Any?, kotlin.Unit> {
    override fun invoke(p: kotlin.Any?) {
        // A value whose type does not match the kind makes the cast throw ClassCastException.
        when (kind) {
            0 -> viewModel.errorRelay.accept(p as Throwable)
            1 -> {
                val response = p as DestinationRequirementResponse
                viewModel.remittancePurposeSubject.accept(response.reasons)
                viewModel.sourceOfFundsSubject.accept(response.fundSources)
            }
            2 -> viewModel.errorRelay.accept(p as Throwable)
            3 -> viewModel.errorRelay.accept(p as Throwable)
            4 -> viewModel.fieldRelay.accept(p as RecipientDetailUiModel)
            5 -> viewModel.errorRelay.accept(p as Throwable)
            else -> {
                // Store the quotation signature in the form, then emit the parcel and the completion event.
                viewModel.formInputSubject.accept(
                    (viewModel.formInputSubject.value as SendMoneyFormInput).copy(
                        quotationSignature = (p as NeoQuotationResponse).signature ?: "",
                    ),
                )
                // The parcel is built from the form value read after the signature update above.
                viewModel.parcelRelay.accept(
                    (viewModel.formInputSubject.value as SendMoneyFormInput)
                        .toSendMoneyFromMainFlowParcel(),
                )
                // The completion event is emitted only after the form and parcel relays have been
                // updated.
                viewModel.quotationCompletedRelay.accept(kotlin.Unit)
            }
        }
    }
}
