/*
 * Builds the (View, String) listener that runs when a code is applied on the advanced check rate
 * screen. It always clears the view's focus first. Only when the rate check holds a non-blank
 * payout amount does it store the code as beneficiaryId, request a new rate and clear the errors
 * on both rate inputs.
 */
package app.velrobex

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import android.view.View
import app.ui.binding2.AdvanceCheckRateBinding
import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency
import com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentFragment
import com.google.android.gms.internal.mlkit_common.q_2

internal fun ApplyActionListenerImpl(
    binding: AdvanceCheckRateBinding,
    fragment: CheckRateBillPaymentFragment
): (View, String) -> Unit = { view, code ->
    // Clear focus of the view
    view.clearFocus()
    q_2.u(fragment.requireContext(), view)

    val payoutMethodAmount = binding.rateCheck.getPayoutMethodAmount()
    if (!payoutMethodAmount.isBlank()) {
        val viewModel = fragment.checkRateViewModelStore.checkRateViewModel

        // Update beneficiaryId based on the provided code
        val beneficiaryId = if (code.isBlank()) {
            null
        } else code
        viewModel.beneficiaryId = beneficiaryId
        if (beneficiaryId.isNullOrEmpty()) {
            viewModel.beneficiaryCleared.onNext(Unit)
        }

        // Request the check rate for the entered amount
        fragment.checkRateViewModelStore.checkRateViewModel.requestCheckRate(payoutMethodAmount)

        // The rate binding is read through fragment.binding rather than the binding parameter.
        val rateBinding = (fragment.binding as AdvanceCheckRateBinding).rateCheck.rateBinding
        (rateBinding.targetRateInput as InputRateAndCurrency).setError(null)
        (rateBinding.sourceRateInput as InputRateAndCurrency).setError(null)
    }
}
