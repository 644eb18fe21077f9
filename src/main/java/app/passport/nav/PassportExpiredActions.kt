/*
 * Maps a button index from the expired-passport screen to a navigation step on the fragment's
 * documentNavigator, and runs that step when the object is invoked as a no-argument callback.
 * Indices 0 and 2, and any index not listed, reopen the scan-passport instructions. Index 4 builds
 * a dialog whose confirm callback is another instance of this class.
 */
package app.passport.nav

import alertdialog.AlertDialogs
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.signup.ekyc.nfc.PassportExpiredFragment

/** Click callbacks of [PassportExpiredFragment]; [index] selects the action, 4 opens the no-valid-passport dialog. */
class PassportExpiredActions(
    private val fragment: PassportExpiredFragment,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        performAction()
    }

    private fun performAction() = when (index) {
        0 -> fragment.documentNavigator.navigateToScanPassportInstruction()
        1 -> fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
        2 -> fragment.documentNavigator.navigateToScanPassportInstruction()
        3 -> fragment.documentNavigator.navigateToMainGraph()
        4 -> {
            val context = fragment.requireContext()
            val title = fragment.getString(R.string.passport_expired_have_no_valid_passport_dialog_title)
            val message = fragment.getString(R.string.passport_expired_have_no_valid_passport_dialog_message)
            // The yes callback reuses this class with index 3, so confirming the dialog leads to
            // navigateToMainGraph.
            AlertDialogs.showAlertDialogWithDefaults(context, title, message, cancellable = true, yes = PassportExpiredActions(fragment, 3))
        }
        else -> fragment.documentNavigator.navigateToScanPassportInstruction()
    }
}
