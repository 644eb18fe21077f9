/*
 * Runs one fragment action chosen by switchfield. Values 0 and 1 both navigate back, and 2 opens
 * bank account management. Any other value builds a withdrawal summary and emits it on the view
 * model's successEvents.
 */
package wallet.withdraw

import app.ui.dispatch.NavigateToAction
import com.bumptech.glide.c_2
import com.ralremex.passenger.R
import com.ralremex.passenger.wallet.data.model.parcelable.withdraw.WithdrawParcel
import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawFragment
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawViewModel
import com.ralremex.passenger.wallet.ui.withdraw.uimodel.WithdrawUiModel

class WithdrawFragmentAction(private val withdrawFragment: WithdrawFragment, private val switchfield: Int) :
    () -> Unit {

    override fun invoke() {
        when (switchfield) {
            0 -> {
                withdrawFragment.navigator.navigateBack()
            }
            1 -> {
                withdrawFragment.navigator.navigateBack()
            }
            2 -> {
                withdrawFragment.navigator.navigateTo(
                    NavigateToAction(
                        R.id.action_WithdrawFragment_to_BankAccountManagementFragment
                    ), popUpTo =
                    R.id.withdrawFragment
                )
            }
            else -> {
                var withdrawViewModel: WithdrawViewModel =
                    withdrawFragment.withdrawViewModel
                // If either the UI state or the quotation has no current value, the action returns
                // silently and nothing is emitted.
                val parcel = withdrawViewModel.uiState.value ?: return
                val quotation = withdrawViewModel.quotation.value ?: return
                // Each of the deposit, receive, fee and tax amounts is passed through c_2.z with 2
                // and paired with its own currency; the contract id and signature come from the
                // same quotation.
                val uiModel = WithdrawUiModel(
                    quotation.invoice.contract.id,
                    quotation.signature,
                    c_2.z(quotation.invoice.depositAmount.amount, 2),
                    quotation.invoice.depositAmount.currency,
                    c_2.z(quotation.invoice.receiveAmount.amount, 2),
                    quotation.invoice.receiveAmount.currency,
                    c_2.z(quotation.invoice.feeAmount.amount, 2),
                    quotation.invoice.feeAmount.currency,
                    c_2.z(quotation.invoice.taxAmount.amount, 2),
                    quotation.invoice.taxAmount.currency
                )
                // The UI state value must be a BankAccountUiModel; any other type throws
                // ClassCastException here, after the summary is already built.
                val bankAccountUiModel = parcel as BankAccountUiModel
                val withdrawParcel = WithdrawParcel(
                    uiModel,
                    bankAccountUiModel
                )
                // Subscribers of successEvents receive the summary and the bank account together
                // as one WithdrawParcel.
                withdrawViewModel.successEvents.onNext(withdrawParcel)
            }
        }
    }
}
