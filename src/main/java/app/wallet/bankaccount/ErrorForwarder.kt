/*
 * Turns each error it receives into a navigation event through navigationEvents.onNext.
 */
package app.wallet.bankaccount

import com.ralremex.passenger.wallet.ui.bankaccount.confirmation.BankAccountViewModel

internal inline fun BankAccountViewModel.createErrorEventForwarder(): (Throwable) -> Unit {
    return navigationEvents::onNext
}
