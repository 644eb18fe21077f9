/*
 * Runs terms-screen actions by code: 0 saves the consent model and then chains a wallet load, 1
 * and 2 navigate back, and any other code emits on the app event signal. For code 0, errors reach
 * the view model's error subject through TermsCallbackLambda 0, TermsLoadLambda 0 runs after the
 * save, and TermsMapLambda 1 runs when the stream ends either way.
 */
package app.wallet.consent

import app.util2.CollectionUtils
import app.util2.ObservableUtils
import com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsFragment
import consent.error.ConsentBatchUpdate

class TermsActionLambda(val fragment: WalletTermsAndConditionsFragment, val action: Int) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                // Sends the current consent model, then runs the follow-up load on completion.
                val termsViewModel = fragment.viewModel.termsViewModel
                val model = termsViewModel.consent.value
                // The save is built from the model held at tap time, so later edits to consent are
                // not included.
                val update = ConsentBatchUpdate(CollectionUtils.toConsentList(model))
                termsViewModel.addDisposable(
                    ObservableUtils.subscribeBy(
                        termsViewModel.consentUseCase.execute(update).doFinally(TermsMapLambda(termsViewModel, 1)),
                        TermsCallbackLambda(termsViewModel, 0),
                        TermsLoadLambda(termsViewModel, 0)
                    )
                )
            }
            1 -> fragment.navigator.navigateBack()
            2 -> fragment.navigator.navigateBack()
            else -> fragment.appViewModel.events.signal.onNext(Unit)
        }
    }
}
