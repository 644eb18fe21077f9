/*
 * Handles a failed call's Throwable by kind. Kind 0 needs a ConsentViewModel receiver:
 * session-invalid and refresh-token-expired authentication errors start a log-out, and every other
 * error goes to _error. Any other kind needs a PublishSubject receiver and passes the error on
 * unchanged.
 */
package app.consent

import actions.ReceiverAction
import com.ralremex.passenger.data.error.auth.AuthenticationError
import com.ralremex.passenger.ui.consent.ConsentViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.PublishSubject

class ConsentErrorFunction (
    private val receiver: Any,
    private val kind: Int) : Function1<Throwable, Unit> {

    override operator fun invoke(t: Throwable) {
        when (kind) {
            0 -> {
                val viewModel = receiver as ConsentViewModel
                if (t !is AuthenticationError.SessionInvalidAuthenticationError
                    && t !is AuthenticationError.RefreshTokenExpiredAuthenticationError) {
                    viewModel._error.onNext(t)
                } else {
                    val completable: Completable = viewModel.logOutUseCase.execute(Unit)
                    // The log-out subscription is held by the view model, and the original error
                    // is passed on into ReceiverAction.
                    viewModel.addDisposable(completable.subscribe(ReceiverAction(viewModel, 3, t)))
                }
            }
            else -> (receiver as PublishSubject<Throwable>).onNext(t)
        }
    }
}
