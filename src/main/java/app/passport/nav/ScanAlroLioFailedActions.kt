/*
 * Turns a button index on the failed-scan screen into a call on the fragment's documentNavigator
 * when invoked as a no-argument callback. Indices 0 and 2 both go back, and 1 opens the care
 * screen with E_KYC. Index 3 reopens the failed-scan screen with the parcel taken from the view
 * model's args.
 */
package app.passport.nav

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.ekyc.nfc.ScanAlroLioFailedFragment
import navigation.navigateWithResumeDestination

/** Click callbacks of [ScanAlroLioFailedFragment]; [index] selects the action. */
class ScanAlroLioFailedActions(
    private val fragment: ScanAlroLioFailedFragment,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        performAction()
    }

    /**
     * Any index outside 0 to 3, including a negative one, falls through to
     * navigateWithResumeDestination with ONBOARDING.
     */
    private fun performAction() = when (index) {
        0 -> fragment.documentNavigator.navigateBack()
        1 -> fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
        2 -> fragment.documentNavigator.navigateBack()
        // The cast throws ClassCastException unless the view model value is a
        // ScanAlroLioFailedFragmentArgs.
        3 -> fragment.documentNavigator.navigateToScanAlroLioFailed(
            (fragment.viewModel.value as ScanAlroLioFailedFragmentArgs).scanAlroLioParcel
        )
        else -> fragment.documentNavigator.navigateWithResumeDestination(ResumeDestination.ONBOARDING)
    }
}
