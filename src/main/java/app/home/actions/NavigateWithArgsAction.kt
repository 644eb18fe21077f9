/*
 * When invoked, passes the stored screen name and invalid-form parameter value to the fragment's
 * TransactionNavigator through navigateWithArgs. Both mode branches make the same call, and the
 * cast throws if the navigator is of another type.
 */
package app.home.actions

import com.ralremex.passenger.ui.main.home.HomeFragment
import app.onboarding.navigation.TransactionNavigator

class NavigateWithArgsAction(
    private val fragment: HomeFragment,
    private val screenName: String,
    private val invalidFormParamValue: String,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> (fragment.mainNavigator as TransactionNavigator)
                .navigateWithArgs(screenName, invalidFormParamValue)
            else -> (fragment.mainNavigator as TransactionNavigator)
                .navigateWithArgs(screenName, invalidFormParamValue)
        }
    }
}
