/*
 * Runs one navigation step for the add-bank-account fragment through its router, and the type
 * picks the step. The confirmation route builds its directions from the view model's current form,
 * so the form that travels is the one held when invoke runs.
 */
package app.bankaccount

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.wallet.ui.bankaccount.addbank.AddBankAccountFragment

/**
 * type picks the destination. 0 and 2 go back, 1 opens BrinoZa with CLOSE, and any other value
 * opens bank confirmation.
 */
class AddBankAccountNavigation(
    private val fragment: AddBankAccountFragment,
    private val type: Int,
) : () -> Unit {

    override fun invoke() {
        fragment.router.run {
            when (type) {
                0 -> navigateBack()
                1 -> openBrinoZa(BrinoZaIndicator.CLOSE)
                2 -> navigateBack()
                else -> fragment.navigateToBankConfirmation()
            }
        }
    }
}


/**
 * The form is read when the call is made, not when the handler is created.
 * R.id.addBankAccountFragment is passed to the router alongside the directions.
 */
private fun AddBankAccountFragment.navigateToBankConfirmation() =
    router.navigateTo(
        ActionAddBankAccountToConfirmation(addBankAccountViewModel.bankAccountInputForm),
        R.id.addBankAccountFragment
    )
