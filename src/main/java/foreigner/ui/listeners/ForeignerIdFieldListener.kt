/*
 * Routes each text change event to the view model, with fieldIndex choosing how it is handled.
 * Indexes 0 and 1 copy the current form input with a new id or name, push that copy back into
 * formInput, and then report the changed field. Index 2 validates the text. Every other index goes
 * to onFieldChanged.
 */
package foreigner.ui.listeners

import com.ralremex.passenger.data.model.form.ForeignerIdFormInput
import com.ralremex.passenger.ui.signup.ekyc.foreigner.idconfirmation.ForeignerIdInformationFragment
import rxbinding.textview.TextViewTextChangeEvent
import rxbinding.textview.b

// fieldIndex selects which form field the text change is applied to
class ForeignerIdFieldListener(private val fragment: ForeignerIdInformationFragment, private val fieldIndex: Int) :
    (TextViewTextChangeEvent) -> Unit {

    override fun invoke(event: TextViewTextChangeEvent) {
        when (fieldIndex) {
            0 -> {
                val viewModel = fragment.confirmationViewModel
                val idNumber = event.b.toString()
                val formInput = viewModel.formInput
                // If formInput holds no value yet, the copy is skipped and nothing is pushed, but
                // onFormFieldUpdated below still runs with the new text.
                val updated = formInput.value?.copy(id = idNumber)
                if (updated != null) {
                    formInput.onNext(updated)
                }
                viewModel.onFormFieldUpdated(ForeignerIdFormInput.ForeignerFormField.IdNumber(idNumber))
            }
            1 -> {
                val viewModel = fragment.confirmationViewModel
                val name = event.b.toString()
                val formInput = viewModel.formInput
                val updated = formInput.value?.copy(name = name)
                if (updated != null) {
                    formInput.onNext(updated)
                }
                viewModel.onFormFieldUpdated(ForeignerIdFormInput.ForeignerFormField.Name(name))
            }
            2 -> fragment.confirmationViewModel.validateField(event.b.toString(), true)
            else -> fragment.confirmationViewModel.onFieldChanged(event.b.toString())
        }
    }

}
