/*
 * Supplies more lambdas for the check rate screen: a toggle handler that refreshes the rate, an
 * amount handler that drives the submit button's loading state and the banner skeleton, and a
 * switch for the visibility of the shared detail section.
 */
package app.velrobex

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import app.ui.binding2.AdvanceCheckRateBinding
import detailbinding.AdvancedCheckRateDetailBinding as CommonAdvancedCheckRateBinding
import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency
import com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentFragment
import ui.setViewVisible

// Refreshes the check rate when the toggle becomes active
internal fun CheckRateBillPaymentFragment.rateRefreshAction(): (Boolean) -> Unit = { isActive ->
    if (isActive) {
        refreshCheckRate(true)
    }
}

/**
 * Each call clears both input errors and disables submit. isLoading stays false for a blank
 * amount; otherwise it takes the result of c_2.o(amount). That single flag then sets both the
 * button's loading state and the banner skeleton, so the two always agree.
 */
internal fun CheckRateBillPaymentFragment.nextStepAction(): @JvmSuppressWildcards (String) -> Unit = { amount ->
    val rateBinding = (binding as AdvanceCheckRateBinding).rateCheck.rateBinding
    (rateBinding.targetRateInput as InputRateAndCurrency).setError(null)
    (rateBinding.sourceRateInput as InputRateAndCurrency).setError(null)
    var isLoading = false
    setSubmitEnabled(false)
    if (!amount.isBlank()) {
        isLoading = com.bumptech.glide.c_2.o(amount)
    }
    (binding as AdvanceCheckRateBinding).submitButton.setLoading(isLoading)
    // Show the banner skeleton while the rate is loading
    setSkeletonVisible(
        (binding as AdvanceCheckRateBinding).rateCheck.getSlBillPaymentCheckRateBanner(),
        isLoading
    )
}

internal fun CommonAdvancedCheckRateBinding.detailVisibilityAction(): (Boolean) -> Unit = { isVisible ->
    setViewVisible(gCommonAdvancedCheckRateDetail, isVisible)
}
