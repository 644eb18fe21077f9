/*
 * Each invocation navigates back through the receiver's documentNavigator; kind is unused, and
 * receiver must be a PassportConfirmationFragment.
 */
package app.passport2

import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationFragment

class PassportNavigateBackAction(
    val receiver: Any,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Every kind navigates back.
        (receiver as PassportConfirmationFragment).documentNavigator.navigateBack()
    }
}
