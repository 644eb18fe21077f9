package myanmar

import app.onboarding.navigation.OnboardingNavigator

/**
 * Thin method-reference wrapper that delegates to OnboardingNavigator.navigateBack().
 */
internal class NavigateBackReference(
    private val receiver: OnboardingNavigator
) : () -> Unit {
    /**
     * Calls navigateBack on every invoke and keeps no state but the receiver.
     */
    override fun invoke() { receiver.navigateBack() }
}
