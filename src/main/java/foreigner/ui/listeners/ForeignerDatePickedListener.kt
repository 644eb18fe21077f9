/*
 * Handles a picked date for the issue or expiry field by writing the formatted text into the
 * matching input and passing the Date object, with true, to the view model.
 */
package foreigner.ui.listeners

import com.ralremex.passenger.ui.signup.ekyc.foreigner.idconfirmation.ForeignerIdInformationFragment
import java.util.Date

// fieldIndex 0 is the issue date, any other value the expiry date
class ForeignerDatePickedListener(
    private val fragment: ForeignerIdInformationFragment, private val fieldIndex: Int,
) : (Date, String) -> Unit {

    override fun invoke(date: Date, formattedDate: String) {
        // Any index other than 0, including negative ones, takes the expiry branch, so an
        // unexpected index updates the expiry date rather than failing.
        when (fieldIndex) {
            0 -> {
                fragment.binding.issueDateInput.setInput(formattedDate)
                fragment.confirmationViewModel.updateIssueDate(date, true)
            }
            else -> {
                fragment.binding.expiryDateInput.setInput(formattedDate)
                fragment.confirmationViewModel.updateExpiryDate(date, true)
            }
        }
    }
}
