/*
 * Wraps one of three navigation steps from the instruction fragment as a no-argument function. The
 * constructor's kind chooses the step, and every step goes through the fragment's
 * documentNavigator.
 */
package alrolio

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.actions.navigateSafely
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.ui.signup.ekyc.instruction.nfc.AlroLioInstructionFragment
import kotlin.jvm.functions.Function0

class AlroLioInstructionAction(private val fragment: AlroLioInstructionFragment, private val kind: Int) :
    Function0<Unit> {
    override operator fun invoke() {
        // Kind 0 opens the care indicator for the e-KYC flow. Kind 1 goes to the passport-scan
        // instructions. Any other value opens nationality selection with the fragment's
        // resumeDestination and the NORMAL indicator.
        when (kind) {
            0 -> fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            1 -> navigateSafely(
                fragment.documentNavigator,
                ActionOnlyNavDirections(R.id.action_AlroLioInstructionFragment_to_ScanPassportInstructionFragment),
                R.id.alroLioInstructionFragment
            )
            else -> fragment.documentNavigator.navigateToNationalitySelection(
                fragment.navArgs.resumeDestination,
                EKycIndicator.NORMAL
            )

        }
    }
}
