package app.more

import com.ralremex.passenger.ui.main.more.MoreOptionsViewModel
import app.util2.ObservableUtils
import app.flow.ActionLambda

/**
 * Callback for the sign-out confirmation. The subscription is handed to the view model's
 * addDisposable rather than kept here.
 */
class LogOutAction(private val viewModel: MoreOptionsViewModel) : () -> Unit {
    override fun invoke() {
        // Both use cases take Unit as their only input.
        val command = Unit
        // Runs both use cases one after the other; errors go to the view model's error handler
        viewModel.addDisposable(
            ObservableUtils.subscribeCompletable(
                viewModel.accountRepository.executeCompletable(command).andThen(
                    viewModel.settingsRepository.executeSingle(command).ignoreElement()
                ),
                MoreOptionsEventObserver(viewModel, 2),
                ActionLambda(viewModel, 14)
            )
        )
    }
}
