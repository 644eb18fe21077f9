/*
 * Runs a ConsentViewModel or fragment step chosen by kind. Kind 0 reloads consents in English,
 * sending failures to _error and the list to ConsentResultHandler. In the DEFAULT flow it also
 * sends a marketing opt-in tag. Kind 1 pings visibilityRelay, and any other kind calls the
 * fragment's analyticsTracker.navigateUp.
 */
package app.consent

import com.ralremex.passenger.ui.consent.ConsentFlowIndicator
import com.ralremex.passenger.ui.consent.ConsentViewModel
import com.ralremex.passenger.ui.consent.TermsAndConditionsFragment
import com.ralremex.passenger.usecase.tracking.OneSignalTag
import io.reactivex.rxjava3.kotlin.subscribeBy

class ConsentLoadAction (
    private val receiver: Any,
    private val kind: Int) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = receiver as ConsentViewModel
                val single = viewModel.createConsentsSingle("en")
                val withConsumer = single.doOnSubscribe(ConsentViewModelObserver(viewModel, 3))
                val withAction = withConsumer.doFinally(ConsentViewModelAction(viewModel, 3))
                val errorSubject = viewModel._error
                // ConsentErrorFunction kind 1 forwards to the subject it is given, here _error.
                // ConsentResultHandler kind 0 picks PDPA or finish by the list's size.
                viewModel.addDisposable(
                    withAction.subscribeBy(ConsentErrorFunction(errorSubject, 1), ConsentResultHandler(viewModel, 0))
                )
                // The tag request is its own disposable, independent of how the consent load ends.
                if (viewModel.flowIndicator == ConsentFlowIndicator.DEFAULT) {
                    val tag = OneSignalTag.MARKETING_OPT_IN.tagName
                    val tags = mapOf(tag to "TRUE")
                    viewModel.addDisposable(viewModel.oneSignalTagUseCase.execute(tags).subscribe())
                }
            }
            1 -> (receiver as ConsentViewModel).visibilityRelay.onNext(Unit)
            else -> (receiver as TermsAndConditionsFragment).analyticsTracker.navigateUp()
        }
    }
}
