/*
 * Maps a step index fixed at construction to a single navigation call on the fragment's
 * documentNavigator, so each instance serves as a no-argument callback. Steps 0 and 2, and any
 * index outside 0 to 4, all lead to the passport scan instructions.
 */
package app.passport.args

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.ekyc.mrz.ScanPassportNoMrzDetectedFragment
import app.navigation.actions.navigateToResumeDestination

/**
 * Class representing an action for navigating to a predefined destination
 * based on specific [step] index.
 */
internal class ScanPassportNoMrzDetectedActions(
    private val fragment: ScanPassportNoMrzDetectedFragment,
    private val step: Int
): Function0<Unit> {

    override fun invoke() {
        execute()
    }

    /**
     * Executes the navigation action to predefined destination based on step index.
     */
    fun execute() {
        when (step) {
            0 -> {
                fragment.documentNavigator.navigateToScanPassportInstruction()
            }
            1 -> {
                fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            }
            2 -> {
                fragment.documentNavigator.navigateToScanPassportInstruction()
            }
            3 -> {
                // Step 3 forwards the parcel the fragment received through its navigation
                // arguments, so the failure screen gets that same scan parcel.
                val scanAlroLioParcel = fragment.navArgs.scanAlroLioParcel
                fragment.documentNavigator.navigateToScanAlroLioFailed(scanAlroLioParcel)
            }
            4 -> {
                // Step 4 resumes the flow at the ONBOARDING destination through the
                // navigateToResumeDestination extension.
                fragment.documentNavigator.navigateToResumeDestination(
                    resumeDestination = ResumeDestination.ONBOARDING
                )
            }
            else -> {
                fragment.documentNavigator.navigateToScanPassportInstruction()
            }
        }
    }
}
