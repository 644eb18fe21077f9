/*
 * Wraps the receiver's navigateBack as a no-argument function, so each call navigates back once.
 */
package app.workpermit.lambda

import app.onboarding.navigation.OnboardingNavigator

internal class OtherDocumentNavigateBackReference(val receiver: OnboardingNavigator) : Function0<Unit> {
  final override fun invoke() {
    this.receiver.navigateBack()
  }
}
