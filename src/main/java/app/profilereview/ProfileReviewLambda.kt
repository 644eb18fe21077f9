/*
 * Runs one of four callbacks chosen by variant, with tag as the view model or fragment it acts on.
 * Variant 0 fills the occupation and income subjects from a loaded pair. Variant 1 records an
 * error state and emits the error. Variant 2 passes a UiState on. Any other variant takes the
 * income option the user tapped, moves the check mark to it, and writes its key into the form
 * input.
 */
package app.profilereview

import com.ralremex.passenger.common.service.response.constant.ConstantResponse
import com.ralremex.passenger.common.service.response.constant.SalaryRangeResponse
import com.ralremex.passenger.data.model.form.EKycProfileFormInput
import com.ralremex.passenger.data.model.uimodel.IncomeOptionUiModel
import com.ralremex.passenger.data.model.uimodel.toIncomeOptionUiModels
import com.ralremex.passenger.ui.profilereview.ProfileInformationReviewFragment
import com.ralremex.passenger.ui.profilereview.ProfileReviewInformationViewModel
import kotlin.jvm.internal.Lambda
import uistate.ErrorState
import uistate.UiState

class ProfileReviewLambda (val tag: Any, val variant: Int): Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, kotlin.Unit>{
    override fun invoke(input: Any?) {
        when (variant) {
            0 -> {
                val (constantResponse, occupationResponses) = (input as Pair<ConstantResponse, List<Nothing>>)
                val viewModel = tag as ProfileReviewInformationViewModel
                viewModel._occupationResponses.onNext(occupationResponses)
                val salaryRangeResponses: List<SalaryRangeResponse> = constantResponse.salaryRangeResponses
                // The income options are rebuilt from the salary ranges, with the current
                // profile's income passed along, or null when the profile subject holds no value
                // yet.
                viewModel._incomeUiModels.onNext(salaryRangeResponses.toIncomeOptionUiModels(
                    viewModel._userProfileUiModel.value?.income
                ))
                viewModel.validationSubject.onNext(false)
            }
            1 -> {
                val error = input as Throwable
                val viewModel = tag as ProfileReviewInformationViewModel
                // The error state is handed over before the Throwable is emitted on _error.
                viewModel.handleUserProfileResult(ErrorState)
                viewModel._error.onNext(error)
            }
            2 -> {
                val viewModel = tag as ProfileReviewInformationViewModel
                viewModel.handleUserProfileResult(input as UiState)
            }
            else -> {
                val IncomeOptionUIModel = (input as IncomeOptionUiModel)
                val viewModel = (tag as ProfileInformationReviewFragment).viewModel
                val key = IncomeOptionUIModel.key
                // Check the selected option and uncheck any other checked one.
                val incomeUiModelsSubject = viewModel.incomeUiModelsSubject
                val list = incomeUiModelsSubject.value
                // When the subject holds no list yet, no update is pushed, but the form input
                // below is still changed.
                if (list != null) {
                    val updated = ArrayList<IncomeOptionUiModel>()
                    for (option in list) {
                        // Options that are neither selected nor checked are kept as they are.
                        // Every other option is rebuilt, with isChecked true only for the selected
                        // key. For example, with A checked and B and C unchecked, a tap on C
                        // leaves A unchecked, keeps B, and checks C.
                        if (option.key != key && !option.isChecked) {
                            updated.add(option)
                            continue
                        }
                        updated.add(IncomeOptionUiModel(option.key, option.value, option.key == key))
                    }
                    incomeUiModelsSubject.onNext(updated)
                }
                val state = viewModel.formInputState
                val copy =
                    (state.c0() as EKycProfileFormInput).copy(averageMonthlyIncome =  key)
                state.f0(copy)
                (viewModel.updateFormFieldsAndValidate(EKycProfileFormInput.EKycProfileFormField.AverageMonthlyIncome(key)))
            }
        }
    }
}
