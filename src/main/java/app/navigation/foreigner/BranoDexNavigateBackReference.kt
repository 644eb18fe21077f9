/*
 * Callback that navigates back through the confirmation fragment's documentNavigator, not through
 * the fragment's own navigateBack.
 */
package app.navigation.foreigner

import com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationFragment

internal class BranoDexNavigateBackReference(
    private val fragment: BranoDexConfirmationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.documentNavigator.navigateBack()
    }
}
