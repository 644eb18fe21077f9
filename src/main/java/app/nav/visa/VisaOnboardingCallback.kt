/*
 * Handles an action on the visa onboarding screen: mode 0 navigates to the care indicator for
 * E_KYC, while any other mode subscribes to the current user state.
 */
package app.nav.visa

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.signup.ekyc.instruction.visa.VisaInstructionOnboardingFragment
import app.signup.certificate.DocumentPermissionLambda.Companion.ErrorIgnoreHandler
import app.util2.subscribeBy

class VisaOnboardingCallback(
    val mode: Int,
    val fragment: VisaInstructionOnboardingFragment
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            AUDIT -> fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            else -> {
                val userViewModel = fragment.userViewModel
                // Errors go to ErrorIgnoreHandler, each emitted state goes to an
                // OnboardingCallback with mode 0, and the subscription is kept in the fragment's
                // disposables.
                val disposable = userViewModel.selfAlias.currentUserState
                    .subscribeBy(onError = ErrorIgnoreHandler, onNext = OnboardingCallback(fragment, 0))
                fragment.disposables.add(disposable)
            }
        }
    }

    private companion object {
        const val AUDIT = 0
    }
}
