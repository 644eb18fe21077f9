package app.callbacks

import com.ralremex.passenger.ui.signup.completion.RegistrationCompletionViewModel

/**
 * The completion callback of app.registration.RegistrationCompletionAction (kind 29, the
 * only kind called): the registration submission has completed, which the completion screen's
 * refreshUserObservable turns into a user refresh and the end of the registration.
 */
class ApplyActionListener(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (owner as RegistrationCompletionViewModel).submittedSubject.onNext(true)
        }
    }
}
