/*
 * Wraps the navigator's back navigation as a parameterless Unit-returning callback.
 */
package app.announcement

import app.onboarding.navigation.MainNavigator

class NavigateBackAction(val receiver: MainNavigator) : () -> Unit {
    override fun invoke() = receiver.navigateBack()
}
