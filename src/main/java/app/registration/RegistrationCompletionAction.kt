/*
 * Runs a registration completion step on a receiver whose type depends on kind. Kind 0 treats the
 * receiver as an OnboardingNavigator and navigates back. Any other kind treats it as a
 * RegistrationCompletionViewModel and subscribes to its registration use case.
 */
package app.registration

import app.callbacks.ApplyActionListener
import app.onboarding.navigation.OnboardingNavigator
import app.util2.ObservableUtils
import com.ralremex.passenger.ui.signup.completion.RegistrationCompletionViewModel

class RegistrationCompletionAction(private val receiver: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        when (kind) {
            // The receiver is cast according to kind, so a receiver of the wrong type throws a
            // ClassCastException.
            0 -> (receiver as OnboardingNavigator).navigateBack()
            else -> {
                // Completes the registration on the view model
                val viewModel = receiver as RegistrationCompletionViewModel
                val registration = viewModel.registrationUseCase.execute(Unit)
                val completable = registration.doOnSubscribe(RegistrationCompletionEventConsumer(viewModel, 0))
                val onComplete = RegistrationCompletionRunnable(viewModel, 0)
                // The doFinally runnable runs after completion, error or disposal; errors go to
                // the view model's _error subject and completion goes to ApplyActionListener.
                val withAction = completable.doFinally(onComplete)
                val errorHandler = RegistrationErrorHandler(viewModel._error, 1)
                val completeListener = ApplyActionListener(viewModel, 29)
                viewModel.addDisposable(ObservableUtils.subscribeCompletable(withAction, errorHandler, completeListener))
            }
        }
    }
}
