/*
 * Reacts to values from the document-requirement screen, with the reaction chosen by the kind
 * fixed at construction. Kind 0 uses the user state and the fragment's arguments to decide between
 * going straight to consent and running the view model's repository. Kind 3, created here, feeds
 * that run's result into the view model's destinationSubject. Kinds 1 and 2 let the fragment
 * navigate or handle an error.
 */
package app.ui.documentrequire

import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.consent.ConsentFlowIndicator
import com.ralremex.passenger.ui.signup.requirement.DocumentRequireFragment
import com.ralremex.passenger.ui.signup.requirement.DocumentRequireViewModel
import app.util2.ObservableUtils
import app.userstate.AwaitingConsentState
import app.userstate.ConsentStepState
import app.userstate.ReadyForConsentState
import app.auth.session.ImageFile as UserState

class DocumentRequireStateCallback(
    val owner: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    // Kind 0 handles the user state, kind 1 navigates, kind 2 shows errors, others emit the destination
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val userState = p1 as UserState
                val fragment = owner as DocumentRequireFragment
                // These states, and a sign-up in the default consent flow, go straight to consent
                val goToConsent = userState is ReadyForConsentState ||
                        userState is AwaitingConsentState ||
                        userState is ConsentStepState ||
                        (fragment.args.onboardingFlowIndicator == OnboardingFlowIndicator.SIGN_UP &&
                                fragment.args.consentFlowIndicator == ConsentFlowIndicator.DEFAULT)
                // For example, a state that is none of the three consent states still navigates to
                // CONSENT with the NORMAL indicator when the arguments hold SIGN_UP and DEFAULT.
                if (goToConsent) {
                    fragment.navigateToDestination(ResumeDestination.CONSENT, EKycIndicator.NORMAL)
                } else {
                    val viewModel = fragment.viewModel
                    // The subscription is handed to addDisposable. Its callbacks are an error
                    // handler of kind 4, which pushes a Throwable into the view model's _error
                    // subject, and a callback of kind 3, which re-emits a destination pair.
                    viewModel.addDisposable(
                        ObservableUtils.subscribeSingle(
                            viewModel.repository.execute(userState),
                            DocumentRequireErrorHandler(viewModel._error, 4),
                            DocumentRequireStateCallback(viewModel, 3)
                        )
                    )
                }
            }
            1 -> {
                // Kinds 1 and 3 expect a Pair of destination and indicator; any other value fails
                // the cast.
                val (destination, indicator) = p1 as Pair<ResumeDestination, EKycIndicator>
                (owner as DocumentRequireFragment).navigateToDestination(destination, indicator)
            }
            2 -> (owner as DocumentRequireFragment).handleError(p1 as Throwable)
            else -> {
                val (destination, indicator) = p1 as Pair<ResumeDestination, EKycIndicator>
                (owner as DocumentRequireViewModel).destinationSubject.onNext(destination to indicator)
            }
        }
    }
}
