/*
 * Handles a picked date for the passport confirmation form. It shows the formatted text in the
 * matching input field, stores the Date in the view model's form input and reports the change
 * through onFieldChanged.
 */
package app.passport2

import com.ralremex.passenger.ui.signup.binding
import com.ralremex.passenger.data.model.form.PassportConfirmationFormInput
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationFragment
import databinding.PassportConfirmationBinding
import java.util.Date

// mode 0 fills in the date of expiry, any other mode the date of issue
class PassportDatePickListener(
    private val fragment: PassportConfirmationFragment,
    private val mode: Int,
) : ((Date, String) -> Unit) {
    override fun invoke(datePicked: Date, formattedDate: String) {
        when (mode) {
            0 -> {
                (fragment.binding as PassportConfirmationBinding).dateOfExpiryInput.setInput(formattedDate)
                val viewModel = fragment.viewModelHolder.viewModel
                val formInputRelay = viewModel.formInputRelay
                // Copies the current form input so that only the expiry date changes. The relay
                // must hold a PassportConfirmationFormInput or the cast throws, and the relay is
                // updated before onFieldChanged runs.
                formInputRelay.value = (formInputRelay.value as PassportConfirmationFormInput).copy(
                    dateOfExpiry = datePicked
                )
                viewModel.onFieldChanged(
                    PassportConfirmationFormInput.PassportConfirmationField.DateOfExpiry(datePicked)
                )
            }
            else -> {
                (fragment.binding as PassportConfirmationBinding).dateOfIssueInput.setInput(formattedDate)
                val viewModel = fragment.viewModelHolder.viewModel
                val formInputRelay = viewModel.formInputRelay
                // Same pattern as the expiry branch, replacing only dateOfIssue.
                formInputRelay.value = (formInputRelay.value as PassportConfirmationFormInput).copy(
                    dateOfIssue = datePicked
                )
                viewModel.onFieldChanged(
                    PassportConfirmationFormInput.PassportConfirmationField.DateOfIssue(datePicked)
                )
            }
        }
    }
}
