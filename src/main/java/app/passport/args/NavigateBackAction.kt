package app.passport.args

import app.onboarding.navigation.OnboardingNavigator

/**
 * Class representing a navigation callback for navigating back to a previous screen.
 */
internal class NavigateBackAction(
    private val navigator: OnboardingNavigator
): Function0<Unit> {
    /**
     * Delegates to the navigator so this object can serve as a plain no-argument callback.
     */
    override fun invoke() {
        navigator.navigateBack()
    }
}
