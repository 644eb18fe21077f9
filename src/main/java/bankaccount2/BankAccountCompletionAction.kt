/*
 * Handles the bank account completion screen's buttons: identifier 0 is back, any other value is
 * no thanks, and both navigate back through the fragment's viewModelFactory.
 */
package bankaccount2

import com.ralremex.passenger.wallet.ui.bankaccount.complete.BankAccountCompletionFragment

class BankAccountCompletionAction(
    private val fragment: BankAccountCompletionFragment,
    private val identifier: Int,
) : () -> Unit {

    override fun invoke() {
        when(identifier) {
            0 -> onBackClicked()
            else -> onNoThanksClicked()
        }
    }

    private fun onBackClicked() {
        fragment.viewModelFactory.goBack()
    }

    private fun onNoThanksClicked() {
        fragment.viewModelFactory.goBack()
    }
}
