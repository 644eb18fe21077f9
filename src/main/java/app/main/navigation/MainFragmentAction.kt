/*
 * Runs one of three actions chosen by mode and casts target to whatever that action needs. Mode 0
 * navigates a MainFragment to payout method selection for sending money. Mode 1 invokes target as
 * a function. Any other mode emits Screen.HISTORY to a MainViewModel's pendingEvents. A target of
 * the wrong type throws ClassCastException.
 */
package app.main.navigation

import app.analytics2.SelectPayoutFactory
import app.navigation.actions.navigateTo
import app.onboarding.navigation.TransactionNavigator
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.ui.main.MainFragment
import com.ralremex.passenger.ui.main.MainViewModel
import com.ralremex.passenger.ui.main.Screen

class MainFragmentAction(val target: Any, val mode: Int) : () -> Unit {
	override fun invoke() {
		when (mode) {
			0 -> {
				((target as MainFragment).mainNavigator as TransactionNavigator).navigateTo(item = SelectPayoutFactory.createDirections(selectPayoutMethodIndicator = SelectPayoutMethodIndicator.SEND_MONEY),currentViewId = R.id.mainFragment)
			}
			
			1 -> {
				 (target as () -> Any?).invoke()
			}
			
			else -> {
				 (target as MainViewModel).pendingEvents.onNext(Screen.HISTORY)
			}
		}
	}
}
