/*
 * Handles values for the payment option screen by a fixed action id. Id 0 submits an option list
 * to the fragment's adapter, id 1 shows an error, and any other id treats the value as the user's
 * chosen option. A chosen option is written into the send-money form input, and a quotation update
 * is then requested from the send-money view model's repository.
 */
package app.payment2

import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType
import com.ralremex.passenger.data.model.form.SendMoneyFormInput
import com.ralremex.passenger.data.model.parcelable.toBeneficiaryType
import com.ralremex.passenger.ui.main.sendmoney.option.PaymentOptionFragment
import app.transform.SendMoneyFlowLambda
import app.util2.ObservableUtils
import quotation.UpdateQuotationInput
import app.model.PaymentOptionItemUiModel
import app.payment3.PaymentOptionAdapter

class PaymentOptionCallback(
    val fragment: PaymentOptionFragment,
    val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        val mFragment = fragment
        when(actionId) {
            0 -> {
                // The cast checks only that the value is a List; element types are not verified at
                // runtime.
                val optionList = param as List<PaymentOptionItemUiModel>
                val adapter = mFragment.adapter as PaymentOptionAdapter
                adapter.submitList(optionList)
            }

            1 -> {
                val e = param as Throwable
                mFragment.showError(e)
            }

            else -> {
                val paymentOption = param as PaymentOptionItemUiModel
                // An option of UNKNOWN type is ignored, so the form stays unchanged and no
                // quotation request is made.
                if (paymentOption.paymentOptionType != PaymentOptionType.UNKNOWN) {
                    val lazyViewModel = mFragment.sendMoneyViewModelLazy
                    val viewModel = lazyViewModel.value.self

                    val formInputBS = viewModel.formInputSubject
                    // If the subject holds null or another type, this cast throws.
                    val formInput = formInputBS.value as SendMoneyFormInput
                    val updatedInput = formInput.copy(paymentOption = paymentOption)
                    formInputBS.accept(updatedInput)

                    // The input is read back after accept, so the quotation is built from whatever
                    // the subject now holds.
                    val formInput2 = formInputBS.value as SendMoneyFormInput

                    val updateQuotationInput = UpdateQuotationInput(
                        formInput2.quotationSignature,
                        formInput2.recipientId,
                        formInput2.selectedRecipientType.toBeneficiaryType().value,
                        formInput2.paymentOption?.id ?: "",
                        com.bumptech.glide.c_2.v(formInput2.remittancePurpose),
                        com.bumptech.glide.c_2.v(formInput2.fundSource),
                        formInput2.invoiceDate,
                        formInput2.invoiceNo,
                        formInput2.promoCode
                    )

                    val repository = viewModel.repository
                    val updateQuotationRequest = updateQuotationInput

                    // Ids 5 and 6 select the SendMoneyFlowLambda branches given to
                    // subscribeSingle, and the resulting disposable is passed to the view model's
                    // addDisposable.
                    val disposable = ObservableUtils.subscribeSingle(
                        repository.execute(updateQuotationRequest),
                        SendMoneyFlowLambda(viewModel, 5),
                        SendMoneyFlowLambda(viewModel, 6)
                    )

                    viewModel.addDisposable(disposable)
                }
            }
        }
    }
}
