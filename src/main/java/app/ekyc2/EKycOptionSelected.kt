/*
 * Routes an option picked on the eKYC profile form to the form view model, and the kind fixed at
 * construction chooses the handler. Kind 0 sets marital status, kind 1 sets resident status, and
 * any other kind sets income. invoke casts the value to the model type for its kind, and
 * onOptionSelected forwards only the option's key. A value of the wrong model type for its kind
 * fails the cast with a ClassCastException.
 */
package app.ekyc2

import com.ralremex.passenger.data.model.uimodel.IncomeOptionUiModel
import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel
import com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormFragment

class EKycOptionSelected(private val fragment: EKycProfileFormFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onOptionSelected(value as OptionItemUiModel)
            1 -> onOptionSelected(value as OptionItemUiModel)
            else -> {
                val income = value as IncomeOptionUiModel
                fragment.formViewModel.selfAlias.onIncomeSelected(income.key)
            }
        }
    }

    fun onOptionSelected(option: OptionItemUiModel) {
        when (kind) {
            0 -> {
                val viewModel = fragment.formViewModel.selfAlias
                val key = option.key
                viewModel.onMaritalStatusSelected(key)
            }
            else -> {
                val viewModel = fragment.formViewModel.selfAlias
                val key = option.key
                viewModel.onResidentStatusSelected(key)
            }
        }
    }
}
