/*
 * Maps a button index on the no-NFC-chip screen to a call on the fragment's navigator when invoked
 * as a no-argument callback.
 */
package app.passport.nav

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.ekyc.nfc.ScanPassportNoNfcChipDetectedFragment
import navigation.navigateWithResumeDestination

/** Click callbacks of [ScanPassportNoNfcChipDetectedFragment]; [index] selects the action. */
class ScanPassportNoNfcChipActions(
    private val fragment: ScanPassportNoNfcChipDetectedFragment,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        performAction()
    }

    /**
     * Indices 0 and 2 both go back, and 1 opens the care screen with E_KYC. Any other index,
     * including a negative one, resumes at ONBOARDING.
     */
    private fun performAction() = when (index) {
        0 -> fragment.navigator.navigateBack()
        1 -> fragment.navigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
        2 -> fragment.navigator.navigateBack()
        else -> fragment.navigator.navigateWithResumeDestination(ResumeDestination.ONBOARDING)
    }
}
