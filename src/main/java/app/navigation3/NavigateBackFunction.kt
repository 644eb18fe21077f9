/*
 * Exposes the navigator's navigateBack as a no-argument function that returns Unit.
 */
package app.navigation3

import app.onboarding.navigation.OnboardingNavigator

class NavigateBackFunction(
    private val receiver: OnboardingNavigator
) : Function0<Unit> by receiver::navigateBack
