package app.wallet.bankaccount

import app.data.repository.RequestUseCase
import bankaccount.BankAccountInput
import com.ralremex.passenger.wallet.ui.bankaccount.confirmation.BankAccountViewModel
import io.reactivex.rxjava3.core.Completable

// What the confirm action of the bank-account confirmation screen calls on its view model.

/** The view model that saves the confirmed account: the screen's own. */
val BankAccountViewModel.confirmationViewModel: BankAccountViewModel
    get() = this

/** Saves the bank account of [input] (the repository's completable request). */
fun RequestUseCase.saveBankAccount(input: BankAccountInput): Completable = createCompletable(input)

/** The screen's progress bar follows messageEvents: true shows it, false hides it. */
fun BankAccountViewModel.showLoading() = messageEvents.onNext(true)

fun BankAccountViewModel.hideLoading() = messageEvents.onNext(false)
