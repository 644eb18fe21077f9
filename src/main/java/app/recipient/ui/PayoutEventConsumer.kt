/*
 * Consumes RxJava events for RecipientFormViewModel in one of two modes set by kind. Kind 0
 * receives a subscription's Disposable and emits true on isSubmittingSubject. Any other kind
 * receives an OutputValidationResult and copies its bank details into payoutFormInput.
 */
package app.recipient.ui

import com.ralremex.passenger.data.model.form.PayoutFormInput
import belmevo.OutputValidationResult

class PayoutEventConsumer(val viewModel: RecipientFormViewModel, val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(event: Any) {
        when (kind) {
            0 -> {
                (event as io.reactivex.rxjava3.disposables.Disposable).let {
                    viewModel.isSubmittingSubject.onNext(true)
                }
            }
            else -> {
                (event as OutputValidationResult).let { result ->
                    result.bankName?.also { name ->
                        result.bankCode?.also { code ->
                            result.branchName?.also { branch ->
                                val payoutFormInput = viewModel.payoutFormInput
                                // This runs only when bankName, bankCode and branchName are all
                                // non-null; otherwise the form is unchanged. copy keeps the other
                                // payout fields.
                                payoutFormInput.onNext((payoutFormInput.value as PayoutFormInput).copy(bankCode = code, bankName = name, branchName = branch))
                            }
                        }
                    }
                }
            }
        }
    }
}
