package app.cyvotra

import app.onboarding.navigation.MainNavigator
import app.ui.callbacks.DatePickedHandler
import com.ralremex.passenger.ui.main.more.setting.consent.ConsentManagementFragment
import ui.consent.ConsentAdapter

// Supplies the back navigation and the ConsentAdapter for ConsentManagementFragment.
internal class ConsentFragmentLambda(
    private val fragment: ConsentManagementFragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 returns whatever popBackStack returns. Every kind other than 0, not only 1, builds a
     * new ConsentAdapter on each call.
     */
    override fun invoke(): Any = when (kind) {
        // Navigates back through the main navigator.
        0 -> (fragment.viewModelFactory as MainNavigator).popBackStack()

        // Builds the ConsentAdapter.
        else -> ConsentAdapter(DatePickedHandler(fragment, 2))
    }
}
