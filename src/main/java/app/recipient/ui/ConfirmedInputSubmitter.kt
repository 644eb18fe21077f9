/*
 * Acts as a callback that takes a DynamicFieldUiModel, marks the input layout valid or invalid,
 * shows the model's name as its note and writes payload into the form under the layout's
 * mappingField. An invalid result stores an empty string instead of payload.
 */
package app.recipient.ui

import app.model.DynamicFieldUiModel
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentFragment

/**
 * The private primary constructor means kind can only be set by the two public constructors, which
 * pair kind 0 with BaseRecipientFragment and kind 1 with BillPaymentFragment, so the casts in
 * invoke match.
 */
class ConfirmedInputSubmitter private constructor(
    val target: AppEditTextInputLayout,
    val fragment: BaseViewBindingFragment<*>,
    val kind: Int,
    val payload: String
) : (Any?) -> Unit {

    constructor(target: AppEditTextInputLayout, fragment: BaseRecipientFragment, payload: String) :
        this(target, fragment, 0, payload)

    constructor(target: AppEditTextInputLayout, fragment: BillPaymentFragment, payload: String) :
        this(target, fragment, 1, payload)

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val recipientFragment = fragment as BaseRecipientFragment
                (param as DynamicFieldUiModel).let {
                    target.setValid(it.isValid)
                    target.note = it.name
                    (recipientFragment.viewModel.recipientActions as RecipientFormViewModel).updatePayoutFormField(target.mappingField, if (it.isValid) payload else "")
                }
            }
            else -> {
                // Bill payment also pushes the validity to formValidSubject, which the recipient
                // branch does not do.
                val billPaymentFragment = fragment as BillPaymentFragment
                (param as DynamicFieldUiModel).let {
                    target.setValid(it.isValid)
                    target.note = it.name
                    billPaymentFragment.viewModel.viewModelSelf.setFormValue(target.mappingField, if (it.isValid) payload else "")
                    billPaymentFragment.viewModel.viewModelSelf.formValidSubject.onNext(it.isValid)
                }
            }
        }
    }
}
