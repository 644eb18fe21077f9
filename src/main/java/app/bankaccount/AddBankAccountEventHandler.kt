/*
 * Handles reactive events for the add-bank-account fragment, and the type passed in picks which
 * event stream one instance serves. Types 0 to 2 take text changes and write them into the view
 * model's form subject. Type 3 takes validation results and shows them on the matching input
 * field. Type 4 takes a Boolean for the progress view. Any other type takes the list of banks. The
 * handler reads the fragment's binding and view model when each event arrives, so the fragment
 * must have them ready before subscribing.
 */
package app.bankaccount

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import app.model.bank.BankItem
import app.ui.binding2.FormWithToolbarBinding
import app.ui2.setViewEnabled
import app.wallet.model2.BankCodeAction
import app.wallet.model2.IdentifierAction
import app.wallet.model2.PredicateAction
import app.wallet.model2.ReferenceAction
import app.wallet.model2.TextArgAction
import com.ralremex.passenger.wallet.ui.bankaccount.addbank.AddBankAccountFragment
import io.reactivex.rxjava3.functions.Consumer
import rxbinding.textview.TextViewTextChangeEvent

/**
 * A single class serves several streams, so each stream needs its own instance created with its
 * own type. Each item is cast to the type that stream emits, and a mismatched stream makes the
 * cast throw.
 */
class AddBankAccountEventHandler(
    private val fragment: AddBankAccountFragment,
    private val type: Int,
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(item: Any) {
        when (type) {
            0 -> {
                val event = item as TextViewTextChangeEvent
                val viewModel = fragment.addBankAccountViewModel.viewModel
                val accountNumber = event.text.toString()
                // copy replaces only the account number and keeps the other entered fields from
                // the current value. For example, typing "12345" pushes a form with accountNumber
                // = "12345", and then validate(IdentifierAction("12345")) runs. The form is pushed
                // before the check, so the subject already holds the new text when validation
                // starts.
                viewModel._bankAccountInputForm.onNext(
                    viewModel._bankAccountInputForm.value.copy(accountNumber = accountNumber)
                )
                viewModel.validate(IdentifierAction(accountNumber))
            }
            1 -> {
                val event = item as TextViewTextChangeEvent
                val viewModel = fragment.addBankAccountViewModel.viewModel
                val accountName = event.text.toString()
                viewModel._bankAccountInputForm.onNext(
                    viewModel._bankAccountInputForm.value.copy(accountName = accountName)
                )
                viewModel.validate(ReferenceAction(accountName))
            }
            2 -> {
                val event = item as TextViewTextChangeEvent
                val viewModel = fragment.addBankAccountViewModel.viewModel
                val lastName = event.text.toString()
                viewModel._bankAccountInputForm.onNext(
                    viewModel._bankAccountInputForm.value.copy(lastName = lastName)
                )
                viewModel.validate(TextArgAction(lastName))
            }
            3 -> {
                val action = item as PredicateAction
                // firstInvalidField is cleared each time a validation result arrives, before the
                // error display for that field runs.
                fragment.firstInvalidField = null
                val binding = fragment.binding as FormWithToolbarBinding
                // Show the validation message on the field the action belongs to
                when (action) {
                    is BankCodeAction -> AddBankAccountFragment.showFieldError(
                        binding.aactilAddBankAccountSelected, fragment, action.allMatch()
                    )
                    is IdentifierAction -> AddBankAccountFragment.showFieldError(
                        binding.aetilAddBankAccountNumber, fragment, action.allMatch()
                    )
                    is ReferenceAction -> AddBankAccountFragment.showFieldError(
                        binding.aetilAddBankAccountName, fragment, action.allMatch()
                    )
                    is TextArgAction -> AddBankAccountFragment.showFieldError(
                        binding.aetilLastName, fragment, action.allMatch()
                    )
                }
            }
            // The Boolean from the stream goes straight to setViewEnabled on the progress view.
            4 -> (fragment.binding as FormWithToolbarBinding).pbAddBankAccount.setViewEnabled(item as Boolean)
            else -> {
                // Every type other than 0 to 4 lands here. An empty list returns early, so the
                // dropdown keeps its previous adapter.
                val list = item as List<BankItem>
                if (list.isNotEmpty()) {
                    val binding = fragment.binding as FormWithToolbarBinding
                    binding.aactilAddBankAccountSelected.setAdapter(list)
                    // A single bank is selected right away
                    if (list.size == 1) {
                        val title = list[0].title
                        binding.aactilAddBankAccountSelected.setSelectedTitle(title)
                        val viewModel = fragment.addBankAccountViewModel.viewModel
                        // The bank passed to selectBank is read back from the adapter's first item
                        // rather than taken from list[0]. If the adapter or its items were null,
                        // the cast to BankItem would throw.
                        viewModel.selectBank(
                            (fragment.binding as FormWithToolbarBinding).aactilAddBankAccountSelected
                                .adapter?.allItems?.get(0) as BankItem
                        )
                    }
                }
            }
        }
    }
}
