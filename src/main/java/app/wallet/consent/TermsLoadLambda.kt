/*
 * Code 0 requests wallet data with a default-constructed CurrencyInput and subscribes, sending
 * errors through TermsCallbackLambda 1 and running TermsLoadLambda 1 on completion. Any other code
 * emits on completed.
 */
package app.wallet.consent

import app.wallet.CurrencyInput
import app.util2.ObservableUtils
import com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsViewModel

class TermsLoadLambda(val model: WalletTermsAndConditionsViewModel, val action: Int) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                val request = CurrencyInput()
                val source = model.walletUseCase.execute(request)
                val mapper = TermsMapLambda(model, 1)
                // Each run adds one more subscription to the view model.
                model.addDisposable(
                    ObservableUtils.subscribeBy(
                        source.doFinally(mapper),
                        TermsCallbackLambda(model, 1),
                        TermsLoadLambda(model, 1)
                    )
                )
            }
            else -> model.completed.onNext(Unit)
        }
    }
}
