/*
 * Adapts the onboarding navigator into a no-argument callback that navigates back each time it is
 * invoked.
 */
package app.nav.visa

import app.onboarding.navigation.OnboardingNavigator

class NavigateBackReference(
    private val navigator: OnboardingNavigator,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        navigator.navigateBack()
    }
}
