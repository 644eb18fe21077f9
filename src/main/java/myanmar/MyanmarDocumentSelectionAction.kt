/*
 * Single callable whose behaviour is fixed by captureCase at construction. Each case makes one
 * call on the fragment's documentNavigator. Any value above 2, or any negative value, falls
 * through to the passport instruction.
 */
package myanmar

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.signup.ekyc.myanmar.MyanmarDocumentSelectionFragment
import androidx.navigation.ActionOnlyNavDirections as a_2

/**
 * Navigation actions of the Myanmar document selection screen.
 * Capture = action key:
 *   case 0 -> documentNavigator.navigateBack
 *   case 1 -> documentNavigator.navigateToCareIndicator(E_KYC)
 *   case 2 -> documentNavigator.navigate(action_to_CertificateInstructionFragment, fragmentId)
 *   else   -> documentNavigator.navigateToPassportInstruction
 */
internal class MyanmarDocumentSelectionAction(
    private val fragment: MyanmarDocumentSelectionFragment,
    private val captureCase: Int
) : () -> Unit {
    override fun invoke() {
        when (captureCase) {
            0 -> fragment.documentNavigator.navigateBack()
            1 -> fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            // ActionOnlyNavDirections carries no arguments; the second parameter passes the
            // selection screen's own destination id along with the action.
            2 -> fragment.documentNavigator.navigate(
                a_2(R.id.action_MyanmarDocumentSelectionFragment_to_CertificateInstructionFragment),
                R.id.myanmarDocumentSelectionFragment)
            else -> fragment.documentNavigator.navigateToPassportInstruction()
        }
    }
}
