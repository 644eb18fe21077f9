/*
 * Maps an index to one navigation call on the fragment's documentNavigator. Any index outside 0 to
 * 2 reopens e-KYC onboarding at the onboarding resume point.
 */
package app.ekyc.args

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.ekyc.onboarding.EKycOnboardingFragment

// Runs one of the e-KYC onboarding screen's actions, chosen by index.
class EKycOnboardingAction(
    private val fragment: EKycOnboardingFragment,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            // Indexes 0 and 2 give the same result: both leave for the main graph.
            0, 2 -> {
                fragment.documentNavigator.navigateToMainGraph()
            }
            1 -> {
                fragment.documentNavigator.navigateToCareIndicator(
                    BrinoZaIndicator.E_KYC
                )
            }
            else -> {
                fragment.documentNavigator.navigateToEKycOnboarding(ResumeDestination.ONBOARDING)
            }
        }
    }
}
