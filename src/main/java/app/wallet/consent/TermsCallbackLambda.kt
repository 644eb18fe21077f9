/*
 * Handles callback values by action code. Codes 0 and 1 cast the value to a Throwable and send it
 * to the view model's error subject. Code 2 casts it to a list and publishes its first mapped
 * element as the new consent model. Any other code casts it to a locale string and passes it to
 * the fragment's view model. Because model is untyped, each branch casts it, and a code paired
 * with the wrong owner throws ClassCastException.
 */
package app.wallet.consent

import com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsFragment
import com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsViewModel

class TermsCallbackLambda(val model: Any, val action: Int) : (Any?) -> Unit {

    fun onError(e: Throwable) {
        (model as WalletTermsAndConditionsViewModel).errors.onNext(e)
    }

    override fun invoke(value: Any?) {
        when (action) {
            0 -> onError(value as Throwable)
            1 -> onError(value as Throwable)
            2 -> {
                val list = value as List<*>
                // An empty list leaves the current consent model as it is.
                if (list.isNotEmpty()) {
                    val viewModel = model as WalletTermsAndConditionsViewModel
                    val consent = viewModel.consent
                    val current = consent.value
                    // The new model would lose agreement, so it is set again before emitting;
                    // subscribers see the new value with agreement kept.
                    if (current?.accepted == true) {
                        val updated = com.bumptech.glide.e_2.o(list).firstOrNull()
                        // Keeps the agreed flag on the replaced model.
                        updated?.accepted = true
                        consent.onNext(updated)
                    } else {
                        consent.onNext(com.bumptech.glide.e_2.o(list).firstOrNull())
                    }
                }
            }
            else -> {
                val locale = value as String
                (model as WalletTermsAndConditionsFragment).viewModel.onLocaleChanged(locale)
            }
        }
    }
}
