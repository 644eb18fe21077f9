/*
 * Handles a picked date on the certificate confirmation screen by showing it in a text field and
 * recording it in the primary view model's form state. kind selects the field: 0 means the expiry
 * date, and any other value means the issue date.
 */
package app.signup.certificate

import com.ralremex.passenger.ui.signup.getBinding
import com.ralremex.passenger.ui.signup.binding
import com.ralremex.passenger.data.model.form.CICertificateConfirmationFormInput
import com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationFragment
import java.util.Date

internal class DatePickedHandler(
    private val fragment: CertificateConfirmationFragment,
    private val kind: Int,
) : (Date, String) -> Unit {
    override fun invoke(datePicked: Date, formattedDate: String) {
        when (kind) {
            0 -> {
                val binding = fragment.getBinding()
                binding.expiryDateField.setInput(formattedDate)
                val viewModel = fragment.viewModel.primaryViewModel
                val formState = viewModel.formState
                // The current form input is cast to CICertificateConfirmationFormInput, so any
                // other input type throws ClassCastException. copy replaces only dateOfExpiry and
                // keeps every other entered value, and updateField then reports just the changed
                // field.
                formState.f0((formState.c0() as CICertificateConfirmationFormInput).copy(dateOfExpiry = datePicked))
                viewModel.updateField(CICertificateConfirmationFormInput.CIConfirmationField.DateOfExpiry(datePicked))
            }
            else -> {
                val binding = fragment.getBinding()
                binding.issueDateField.setInput(formattedDate)
                val viewModel = fragment.viewModel.primaryViewModel
                val formState = viewModel.formState
                formState.f0((formState.c0() as CICertificateConfirmationFormInput).copy(dateOfIssue = datePicked))
                viewModel.updateField(CICertificateConfirmationFormInput.CIConfirmationField.DateOfIssue(datePicked))
            }
        }
    }
}
