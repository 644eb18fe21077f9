/*
 * Dispatches to one of six actions and reads its three untyped constructor values as the types
 * that action needs. A value of the wrong type throws ClassCastException when execute runs. Case 0
 * navigates with the given directions and options, and cases 2 to 4 open the invalid-form or
 * recipient-editing screens. Case 1 and every remaining index apply a text entry to a form field.
 * invoke only delegates to execute, so the action runs again on every call.
 */
package app.navigation.actions

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.onboarding.navigation.TransactionNavigator
import app.recipient.select.ActionSelectRecipientToEditRecipient
import app.recipient.ui.RecipientFormViewModel
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexFragment
import com.ralremex.passenger.ui.main.recipient.select.SelectRecipientFragment
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptFragment
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentFragment

// Shared callback that runs one of several UI actions, chosen by caseIndex.
class NavigationActionRunner(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke(): Unit {
        execute()
    }

    public fun execute() {
        when (caseIndex) {
            // Only this case accepts null for first and third; every other case casts to non-null
            // types.
            0 -> process_1((first as NavDirections?), (second as NavigationHelper), (third as NavOptions?))

            1 -> process_2((first as AppEditTextInputLayout), (second as BaseRecipientFragment), (third as String))

            2 -> process_3((first as ObbeRexFragment), (second as String), (third as String))

            3 -> process_4((first as SelectRecipientFragment), (second as String), (third as String))

            4 -> process_5((first as TransactionReceiptFragment), (second as String), (third as String))

            else -> process_6((first as AppEditTextInputLayout), (second as BillPaymentFragment), (third as String))
        }
    }

    private fun process_1(actionDirections: NavDirections?, helper: NavigationHelper, navOptions: NavOptions?) {
        // With no directions, this falls back to navigateOnMissing instead of navigating.
        if (actionDirections != null) {
            helper.getNavController().navigate(actionDirections.actionId, actionDirections.arguments, navOptions)
        } else {
            helper.navigateOnMissing(null)
        }
    }

    private fun process_2(appEditTextInputLayout: AppEditTextInputLayout, baseRecipientFragment: BaseRecipientFragment, text: String) {
        // Clears the field's error state before storing the value, so a new entry removes any
        // earlier validation note. The value is stored under the field's mappingField key.
        appEditTextInputLayout.setValid(true)
        appEditTextInputLayout.note = null
        (baseRecipientFragment.viewModel.recipientActions as RecipientFormViewModel).updatePayoutFormField(appEditTextInputLayout.mappingField, text)
    }

    private fun process_3(obbeRexFragment: ObbeRexFragment, field: String, error: String) {
        (obbeRexFragment.mainNavigator as TransactionNavigator).navigateToInvalidForm(field, error)
    }

    private fun process_4(selectRecipientFragment: SelectRecipientFragment, recipientId: String, invalidFormInput: String) {
        // Opens recipient editing for the given id and invalid input, and passes the id
        // selectRecipientFragment as the second argument to navigate.
        selectRecipientFragment.selectPayoutMethodNavigator.navigate(ActionSelectRecipientToEditRecipient(recipientId, invalidFormInput), R.id.selectRecipientFragment)
    }

    private fun process_5(transactionReceiptFragment: TransactionReceiptFragment, field: String, error: String) {
        (transactionReceiptFragment.mainNavigator as TransactionNavigator).navigateToInvalidForm(field, error)
    }

    /**
     * Resets the field the same way as process_2, but stores the value in the bill payment view
     * model. That model is then marked valid by pushing true on formValidSubject.
     */
    private fun process_6(appEditTextInputLayout: AppEditTextInputLayout, billPaymentFragment: BillPaymentFragment, text: String) {
        appEditTextInputLayout.setValid(true)
        appEditTextInputLayout.note = null
        billPaymentFragment.viewModel.setFormValue(appEditTextInputLayout.mappingField, text)
        billPaymentFragment.viewModel.formValidSubject.onNext(true)
    }
}
