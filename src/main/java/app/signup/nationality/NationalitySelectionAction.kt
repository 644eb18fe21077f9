/*
 * Runs one of four actions on NationalitySelectionFragment, chosen by dispatchId when the function
 * is invoked, so it can serve as a no-argument callback. Every branch works through members of
 * that fragment.
 */
package app.signup.nationality

import app.ui.input.openNfcSettings
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.ui.signup.ekyc.nationality.NationalitySelectionFragment

// dispatchId picks the fragment action to run; the last two also drop the dialog reference.
class NationalitySelectionAction(
    private val fragment: NationalitySelectionFragment,
    private val dispatchId: Int
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    private fun dispatch() {
        with(fragment) {
            // 0 goes back, 1 opens the care indicator in E_KYC mode, and 2 opens NFC settings. Any
            // other value opens the registration form with the fragment's resumeDestination and
            // the NORMAL indicator.
            when (dispatchId) {
                0 -> documentNavigator.navigateBack()
                1 -> documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
                2 -> {
                    openNfcSettings(fragment)
                    alertDialog = null
                }
                else -> {
                    // args is read from the fragment when invoke runs, not when this object is
                    // built.
                    documentNavigator.navigateToRegistrationForm(
                        args.resumeDestination,
                        EKycIndicator.NORMAL
                    )
                    alertDialog = null
                }
            }
        }
    }
}
