/*
 * Navigation callback for the confirmation fragment: kind 0, 1 or 2 navigates back, and any other
 * kind launches login with the fragment's login result and context.
 */
package app.withdraw.callbacks

import com.ralremex.passenger.wallet.ui.withdraw.confirmation.WithdrawConfirmationFragment
import kotlin.jvm.internal.Lambda

class WithdrawNavigationAction(
    private val fragment: WithdrawConfirmationFragment,
    private val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { when (kind) { 0 -> fragment.navigator.navigateBack(); 1 -> fragment.navigator.navigateBack(); 2 -> fragment.navigator.navigateBack(); else -> fragment.appNavigator.launchLogin(fragment.loginResult, fragment.requireContext()) } }
}
