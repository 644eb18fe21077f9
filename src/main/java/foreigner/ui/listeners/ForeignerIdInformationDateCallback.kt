package foreigner.ui.listeners

import com.ralremex.passenger.ui.signup.ekyc.foreigner.idconfirmation.ForeignerIdInformationFragment
import java.util.Date

/**
 * Added: the date picked in the foreign ID form's pickers (ForeignerIdInformationClickListener):
 * kind 0 is the expiry date, any other kind the issue date. The field shows the formatted date
 * before the view model is told.
 */
class ForeignerIdInformationDateCallback(
    private val fragment: ForeignerIdInformationFragment, private val kind: Int,
) : (Date, String) -> Unit {

    override fun invoke(date: Date, formattedDate: String) {
        when (kind) {
            0 -> {
                fragment.binding.expiryDateInput.setInput(formattedDate)
                fragment.confirmationViewModel.updateExpiryDate(date, true)
            }
            else -> {
                fragment.binding.issueDateInput.setInput(formattedDate)
                fragment.confirmationViewModel.updateIssueDate(date, true)
            }
        }
    }
}
