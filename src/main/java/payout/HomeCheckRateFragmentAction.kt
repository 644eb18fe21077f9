package payout

import com.ralremex.passenger.ui.checkrate.select.payout.HomeCheckRateSelectCountryFragment

/**
 * Back from the home check-rate country screen: kind 0 is the system back, kind 1 the toolbar's
 * back button (R8 merged the two lambdas); both go back one screen.
 */
class HomeCheckRateFragmentAction(
    private val fragment: HomeCheckRateSelectCountryFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        fragment.navigationHelper.navigateBack()
    }
}
