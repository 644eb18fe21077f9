/*
 * Zero-argument callback that sends ForeignerIdInformationFragment's document navigator back and
 * returns Unit.
 */
package foreigner.ui.listeners

import com.ralremex.passenger.ui.signup.ekyc.foreigner.idconfirmation.ForeignerIdInformationFragment

class ForeignerIdNavigateBackReference(
    val fragment: ForeignerIdInformationFragment
) : () -> Any {
        override fun invoke(): Any {
            fragment.documentNavigator.navigateBack()
            return Unit
        }
}
