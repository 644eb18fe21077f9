package visa

import app.nav.visa.VisaOnboardingCallback
import com.ralremex.passenger.ui.signup.ekyc.instruction.visa.VisaInstructionOnboardingFragment

// The visa onboarding screen's click actions under the names the screen uses; each runs
// the screen's merged callback (app.nav.visa.VisaOnboardingCallback): mode 0 for the toolbar's
// right button, any other mode for the start button.
sealed class VisaInstructionOnboardingActionsListener(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()

    class Cancel(fragment: VisaInstructionOnboardingFragment) :
        VisaInstructionOnboardingActionsListener(VisaOnboardingCallback(0, fragment))

    class StartNfcScanSelected(fragment: VisaInstructionOnboardingFragment) :
        VisaInstructionOnboardingActionsListener(VisaOnboardingCallback(1, fragment))
}
