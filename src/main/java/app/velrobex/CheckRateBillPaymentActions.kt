/*
 * Builds the lambdas that the check rate bill payment screen attaches to its buttons and events,
 * as extensions on CheckRateBillPaymentFragment. Each lambda reads the fragment's
 * checkRateViewModelStore, viewModelFactory or dashboard view model when it runs, not when it is
 * built, so it acts on the state current at that moment.
 */
package app.velrobex

import androidx.navigation.NavDirections
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.wallet.data.model.parcelable.CheckRateBillPaymentParcel
import com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentFragment

internal fun CheckRateBillPaymentFragment.billPaymentNavigationAction(): @JvmSuppressWildcards () -> Unit = {
    val btnSubmitRequest = checkRateViewModelStore.checkRateViewModel.checkRateUiModel

    if (btnSubmitRequest == null) {
        // With no UI model yet, only the display is refreshed, using the store's canSubmit flag,
        // and the current rate is left alone.
        updateRateDisplay(checkRateViewModelStore.canSubmit)
    } else {
        checkRateViewModelStore.checkRateViewModel.updateCurrentRate(false)
    }
}

internal fun CheckRateBillPaymentFragment.navigateBackAction(): () -> Unit = {
    viewModelFactory.navigateBack()
}

internal fun CheckRateBillPaymentFragment.transferPaymentNavigationAction(): () -> Unit = {
    val checkRateNavigator = viewModelFactory
    val parcel = CheckRateBillPaymentParcel(
        checkRateViewModelStore.getBillPaymentParcel(),
        checkRateViewModelStore.checkRateBillPaymentParcel,
        checkRateViewModelStore.currentRateParcel
    )
    val currentDestinationId = checkRateNavigator.getNavController().currentDestination?.id
    // Directions are only passed while the check rate screen is the current destination
    val navigation: Pair<NavDirections?, Int?> =
        if (currentDestinationId == null || currentDestinationId != ViewIds.checkRateBillPaymentFragment) {
            // When another destination is current, navigate is still called, but with no
            // directions and no source id.
            Pair(null, null)
        } else {
            Pair(CheckRateBillPaymentNavAction(parcel), ViewIds.checkRateBillPaymentFragment)
        }
    checkRateNavigator.navigate(navigation.first, navigation.second)
}

/**
 * Passes null to refreshCheckRate, unlike rateRefreshAction, which passes true when its toggle
 * turns active.
 */
internal fun CheckRateBillPaymentFragment.clearCheckRateAction(): () -> Unit = {
    refreshCheckRate(null)
}

/**
 * Emits true on the dashboard's refreshWallet subject so the wallet dashboard is asked to reload,
 * then closes the flow with false and drops the cached lastCheckRateResult.
 */
internal fun CheckRateBillPaymentFragment.closeCheckRateAction(): () -> Unit = {
    walletDashboardViewModel.dashboardEvents.refreshWallet.onNext(true)
    viewModelFactory.closeFlow(false)
    lastCheckRateResult = null
}
