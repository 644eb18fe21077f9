/*
 * Single callable whose behaviour is fixed by captureCase at construction. Case 1 does not
 * navigate itself. It shows a dialog whose callback is a new instance built with case 2, so that
 * path ends in the else branch.
 */
package myanmar

import alertdialog.AlertDialogs
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.signup.ekyc.myanmar.MyanmarDocumentTypeSelectionFragment
import androidx.navigation.ActionOnlyNavDirections as a_2

/**
 * Actions of the Myanmar document type selection screen.
 * Capture = action key:
 *   case 0 -> documentNavigator.navigateToCareIndicator(E_KYC)
 *   case 1 -> show dialog (myanmar_document_do_not_have_work_permit), confirming runs case 2
 *   else   -> navigate(action_to_VisaInstructionOnboardingFragment, fragmentId)
 */
internal class MyanmarDocumentTypeSelectionAction(
    private val fragment: MyanmarDocumentTypeSelectionFragment,
    private val captureCase: Int
) : () -> Unit {
    override fun invoke() {
        when (captureCase) {
            0 -> fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            1 -> {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the action runs.
                val ctx = fragment.requireContext()
                // The dialog has no title (null) and uses the OK and Cancel strings as its button
                // labels.
                AlertDialogs.showAlertDialog(
                    ctx,
                    null,
                    ctx.getString(R.string.myanmar_document_do_not_have_work_permit),
                    ctx.getString(R.string.action_ok),
                    ctx.getString(R.string.action_cancel),
                    MyanmarDocumentTypeSelectionAction(fragment, 2))
            }
            else -> fragment.documentNavigator.navigate(
                a_2(R.id.action_MyanmarDocumentTypeSelectionFragment_to_VisaInstructionOnboardingFragment),
                R.id.myanmarDocumentTypeSelectionFragment)
        }
    }
}
