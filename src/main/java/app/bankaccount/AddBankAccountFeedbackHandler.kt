/*
 * Sends asynchronous results into the add-bank-account view model's subjects. Index 0 casts the
 * value to a Throwable and pushes it to _error. Any other index casts it to a list and pushes it
 * to _banks. A null or mismatched value makes the cast throw.
 */
package app.bankaccount

import com.ralremex.passenger.wallet.ui.bankaccount.addbank.AddBankAccountViewModel

class AddBankAccountFeedbackHandler(
    private val viewModel: AddBankAccountViewModel,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        when (index) {
            0 -> viewModel._error.onNext(error as Throwable)
            else -> {
                val result = error as List<*>
                viewModel._banks.onNext(result)
            }
        }
    }
}
