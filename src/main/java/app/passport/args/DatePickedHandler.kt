package app.passport.args

import com.ralremex.passenger.ui.signup.binding
import com.ralremex.passenger.ui.signup.ekyc.mrz.PassportMrzInformationFragment
import java.util.Date

/**
 * Class responsible for handling the picked date from a date picker dialog and updating the UI.
 */
class DatePickedHandler(
    private val fragment: PassportMrzInformationFragment,
    private val kind: Int
): Function2<Date, String, Unit> {
    /**
     * The picker supplies the Date first and the formatted text second, the reverse of
     * onDatePicked.
     */
    override fun invoke(datePicked: Date, formattedDate: String) {
        onDatePicked(formattedDate, datePicked)
    }

    /**
     * Handles the picked date from a date picker dialog and updates the UI accordingly.
     */
    fun onDatePicked(formattedDate: String, datePicked: Date) {
        // Only kind 0 updates the birth date; every other value, not just 1, updates the expiry
        // date.
        when (kind) {
            0 -> { // DOB date picked
                with(fragment) {
                    // The shown text and the view model input are set together so the field
                    // matches the stored date.
                    binding.dateOfBirth.setInput(formattedDate)
                    viewModel.mrzInput.setDateOfBirth(datePicked)
                }
            }

            else -> { // DOE date picked
                with(fragment) {
                    binding.dateOfExpiry.setInput(formattedDate)
                    viewModel.mrzInput.setDateOfExpiry(datePicked)
                }
            }
        }
    }
}
