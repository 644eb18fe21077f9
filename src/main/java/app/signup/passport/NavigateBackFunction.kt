/*
 * Wraps the fragment in a no-argument callback that asks its document navigator to navigate back
 * on every call.
 */
package app.signup.passport

import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationFragment

class NavigateBackFunction(
    private val fragment: ScanPassportProfileInformationFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.documentNavigator.navigateBack()
    }
}
