package app.wallet.consent

import com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * The action TermsLoadLambda runs when the wallet creation ends
 * (doFinally). Kind 1 clears the view model's loading flag.
 */
class TermsMapLambda(val model: WalletTermsAndConditionsViewModel, val kind: Int) : Action {

    override fun run() {
        when (kind) {
            else -> model.isLoading.onNext(false)
        }
    }
}
