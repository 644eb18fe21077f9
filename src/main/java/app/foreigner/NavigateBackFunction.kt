/*
 * Zero-argument callback that asks the held OnboardingNavigator to navigate back each time it is
 * invoked.
 */
package app.foreigner

import app.onboarding.navigation.OnboardingNavigator

class NavigateBackFunction(
    private val navigator: OnboardingNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.navigateBack()
    }
}
