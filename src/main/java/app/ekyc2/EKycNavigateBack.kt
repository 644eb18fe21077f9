/*
 * Exposes onboarding back navigation as a no-argument function callback.
 */
package app.ekyc2

import app.onboarding.navigation.OnboardingNavigator

class EKycNavigateBack(private val navigator: OnboardingNavigator) : () -> Unit {
    override fun invoke() {
        navigator.navigateBack()
    }
}
