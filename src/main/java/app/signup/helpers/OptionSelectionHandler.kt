/*
 * Applies a user's pick from one of the registration form's option lists to the view model's
 * selfModel, with the kind code choosing the field: 0 occupation, 1 gender, 2 marital status, 3
 * resident status and any other kind monthly income. Except for occupation, each pick stores the
 * option's key and marks the matching form field valid.
 */
package app.signup.helpers

import com.ralremex.passenger.ui.signup.binding
import app.binding.RegistrationFormBinding
import com.ralremex.passenger.common.service.response.fin.Titleable
import com.ralremex.passenger.common.service.response.occupation.SegmentResponse
import com.ralremex.passenger.data.model.uimodel.IncomeOptionUiModel
import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormFragment

class OptionSelectionHandler(
    private val fragment: RegistrationFormFragment,
    private val binding: RegistrationFormBinding,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val occupation = arg as Titleable
                // The cast requires the picked Titleable to be a SegmentResponse; any other
                // implementation throws ClassCastException here.
                fragment.registrationFormViewModel.selfModel.occupation = occupation as SegmentResponse
                com.bumptech.glide.d_2.a(binding.occupationField.etEditTextInput)
            }
            1, 2, 3 -> onOptionSelected(arg as OptionItemUiModel)
            else -> {
                val selectedIncome = arg as IncomeOptionUiModel
                fragment.registrationFormViewModel.selfModel.averageMonthlyIncome = selectedIncome.key
                binding.incomeField.isValid = true
            }
        }
    }

    private fun onOptionSelected(selected: OptionItemUiModel) {
        when (kind) {
            1 -> {
                fragment.registrationFormViewModel.selfModel.gender = selected.key
                binding.genderField.isValid = true
            }
            2 -> {
                fragment.registrationFormViewModel.selfModel.maritalStatus = selected.key
                binding.maritalStatusField.isValid = true
            }
            else -> {
                fragment.registrationFormViewModel.selfModel.residentStatus = selected.key
                binding.residentStatusField.isValid = true
            }
        }
    }

}
