package visa

import app.onboarding.navigation.OnboardingNavigator

// The toolbar back action of the visa onboarding screen.
class BackButtonActionListener(private val documentNavigator: OnboardingNavigator) : () -> Unit {
    override fun invoke() {
        documentNavigator.navigateBack()
    }
}
