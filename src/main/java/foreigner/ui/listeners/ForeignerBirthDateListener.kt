/*
 * Handles a picked birth date by showing the formatted text in the birth date field and sending a
 * string built from that text to the view model, chosen by compactFormat.
 */
package foreigner.ui.listeners

import com.ralremex.passenger.ui.signup.ekyc.foreigner.idconfirmation.ForeignerIdInformationFragment
import com.google.android.play.core.appupdate.m_2
import java.util.Date

class ForeignerBirthDateListener(
    private val fragment: ForeignerIdInformationFragment,
    private val compactFormat: Boolean,
    private val outputPattern: String,
) : (Date, String) -> Unit {

    override fun invoke(date: Date, formattedDate: String) {
        fragment.binding.birthDateInput.setInput(formattedDate)
        // In compact mode every dash and slash is removed from the formatted text; otherwise the
        // text goes to m_2.c with the pattern yyyy-MM-dd and outputPattern.
        val finalDate =
            if (compactFormat) formattedDate.replace("-", "").replace("/", "")
            else m_2.c(formattedDate, "yyyy-MM-dd", outputPattern)
        fragment.confirmationViewModel.updateBirthDate(finalDate)
    }

}
