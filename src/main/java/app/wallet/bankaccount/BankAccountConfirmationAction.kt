package app.wallet.bankaccount

import bankaccount.BankAccountInput
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.wallet.ui.bankaccount.confirmation.BankAccountConfirmationFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Builds the fragment's actions by [index]: 0 saves the bank account from the form,
 * 2 closes the flow, the others navigate back.
 */
fun BankAccountConfirmationFragment.createBankAccountConfirmationActionHandler(index: Int): () -> Unit {
    return when (index) {
        0 -> { ->
            val viewModel = viewModel.confirmationViewModel
            // The form is read when the action runs, so the latest input is saved.
            val formData = formViewModel.bankAccountInputForm
            val input = BankAccountInput(formData)
            // Loading is shown on subscribe and hidden in doFinally, so it clears on success,
            // error and disposal alike.
            viewModel.addDisposable(
                viewModel.repository.saveBankAccount(input = input)
                    .doOnSubscribe { viewModel.showLoading() }
                    .doFinally { viewModel.hideLoading() }
                    .subscribeBy(
                        onError = viewModel.createErrorEventForwarder(),
                        onComplete = viewModel.createLoadingEventConsumer()
                    )
            )
        }
        // Indices 1, 3 and any unlisted value all navigate back. Only 2 closes with
        // BrinoZaIndicator.CLOSE.
        1 -> { -> navigator.navigateBack() }
        2 -> { -> navigator.close(BrinoZaIndicator.CLOSE) }
        3 -> { -> navigator.navigateBack() }
        else -> { -> navigator.navigateBack() }
    }
}
