/*
 * Zero-argument callback whose caseIndex picks one fragment action. Index 3 returns a
 * LoadingProgressDialogFragment.DialogConfig built from the fragment's status bar style. Every
 * other index runs performAction and returns Unit. performAction navigates back, opens the care
 * indicator for E_KYC, submits the documents through the confirmation view model, or, for any
 * remaining index, opens confirmation with the document indicator from the fragment's navigation
 * args.
 */
package foreigner.ui.listeners

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.ui.signup.ekyc.foreigner.idconfirmation.ForeignerIdInformationFragment

class ForeignerIdInformationAction(
    val fragment: ForeignerIdInformationFragment,
    val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                performAction()
            }
            1 -> {
                performAction()
            }
            2 -> {
                performAction()
            }
            3 -> {
                return LoadingProgressDialogFragment.DialogConfig(fragment.isLightStatusBar())
            }
            else -> {
                performAction()
            }
        }
        return Unit
    }

    fun performAction() {
        when (caseIndex) {
            0 -> fragment.navigateBack()
            1 -> fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            2 -> {
                val confirmationViewModel = fragment.confirmationViewModel
                confirmationViewModel.submitDocuments()
            }
            else -> {
                // The cast throws ClassCastException when navArgs.value is not a
                // ForeignerIdInformationFragmentArgs.
                val args = fragment.navArgs.value as ForeignerIdInformationFragmentArgs
                fragment.documentNavigator.navigateToBranoDexConfirmation(args.parcel.documentIndicator)
            }
        }
    }
}
