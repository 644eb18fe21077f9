/*
 * Gathers the select-payout-method screen's outgoing navigation behind one object built around the
 * fragment's Navigator. Up navigation goes straight to the navigator's NavController. Each forward
 * exit builds its action object from the given parcels and indicators and passes it to
 * `navigateTo` with the same origin id.
 */
package com.ralremex.passenger.ui.payoutmethod

import app.navigation.actions.Navigator
import app.payout.ActionSelectPayoutMethodToRecipientType
import app.payout.ActionToAddRecipientFragment
import app.payout.ActionToAdvancedCheckRateFragment
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.AddRecipientIndicator
import com.ralremex.passenger.data.model.parcelable.AddRecipientParcel
import com.ralremex.passenger.data.model.parcelable.AdvancedCheckRateParcel
import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator

/**
 * The select-payout-method screen's exits (SelectPayoutMethodFragment.navigator()): each one is an
 * action of select_payout_method_nav_graph taken from selectPayoutMethodFragment with the
 * fragment's navigator.
 */
class SelectPayoutMethodActions(private val navigator: Navigator) {

    /**
     * The result is NavController's own: false when there was nothing to navigate up to.
     */
    fun navigateUp(): Boolean = navigator.getNavController().navigateUp()

    fun navigateToAdvancedCheckRate(parcel: AdvancedCheckRateParcel, flowIndicator: SelectPayoutMethodIndicator) {
        // The parcel and flow indicator travel as the action's arguments to the advanced
        // check-rate screen.
        navigator.navigateTo(ActionToAdvancedCheckRateFragment(parcel, flowIndicator), R.id.selectPayoutMethodFragment)
    }

    fun navigateToSelectRecipientType(parcel: PayoutMethodParcel, flowIndicator: SelectPayoutMethodIndicator, restartFlow: Boolean) {
        // restartFlow is passed through unchanged as an argument of the action.
        navigator.navigateTo(ActionSelectPayoutMethodToRecipientType(parcel, flowIndicator, restartFlow), R.id.selectPayoutMethodFragment)
    }

    fun navigateToAddRecipient(indicator: AddRecipientIndicator, parcel: AddRecipientParcel) {
        // Unlike the other exits, the indicator comes before the parcel here, matching the
        // action's constructor order.
        navigator.navigateTo(ActionToAddRecipientFragment(indicator, parcel), R.id.selectPayoutMethodFragment)
    }
}
