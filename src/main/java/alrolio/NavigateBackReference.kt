/*
 * Wraps an onboarding navigator as a no-argument function that navigates back when invoked.
 */
package alrolio

import app.onboarding.navigation.OnboardingNavigator
import kotlin.jvm.functions.Function0

class NavigateBackReference(private val navigator: OnboardingNavigator):Function0<Unit> {
    override operator fun invoke() {
        navigator.navigateBack()
    }
}
