/*
 * Runs one of the consent screen's callbacks, picked by id each time the object is invoked with no
 * arguments. Every branch reads its state from the fragment when it runs: the shared view model's
 * locale handler, the document navigator, or the lazily parsed arguments. It then navigates,
 * refreshes the locale, or shows a dialog. Id 2 creates a second instance with id 7 as the
 * dialog's positive action. Id 7, like any id without its own branch, ends in exitFlow.
 */
package app.consent

import app.alertdialog.showAlertDialog
import app.navigation.actions.navigate
import app.ui.input.navigateBack
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.consent.ConsentFlowIndicator
import com.ralremex.passenger.ui.consent.ConsentFragment

/**
 * Navigation and dialog callbacks of the consent screen; [id] selects the action.
 */
class ConsentNavigationAction(
    @JvmField val fragment: ConsentFragment,
    @JvmField val id: Int
) : () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> {
                // Clears the flag that ConsentStateHandler id 0 sets during a locale change. The
                // screen's own flow indicator is then forwarded to data privacy, with
                // R.id.consentFragment passed alongside the action.
                fragment.sharedViewModel.localeHandler.isLocaleChanging = false
                val navigator = fragment.documentNavigator
                val flowIndicator = fragment.argsLazy.value.consentFlowIndicator
                navigator.navigate(ActionConsentToDataPrivacy(flowIndicator), R.id.consentFragment)
            }
            1 -> fragment.sharedViewModel.localeHandler.refresh()
            2 -> {
                fragment.requireContext().apply {
                    // Pressing positive runs a new instance with id 7, which reaches the else
                    // branch and exits the flow.
                    showAlertDialog(
                        getString(R.string.error_pin_session_invalid_title),
                        getString(R.string.error_pin_session_invalid),
                        onPositive = ConsentNavigationAction(fragment, 7)
                    )
                }
            }
            3 -> {
                // The DEFAULT flow resumes at onboarding instead of going up. Only other flows
                // return to the previous destination.
                if (fragment.argsLazy.value.consentFlowIndicator == ConsentFlowIndicator.DEFAULT) {
                    fragment.documentNavigator.navigateToResume(ResumeDestination.ONBOARDING)
                } else {
                    fragment.documentNavigator.navigateUp()
                }
            }
            4 -> fragment.documentNavigator.exitFlow()
            5 -> {
                fragment.navigateBack()
                // After navigating, the fragment's reference to the dialog is dropped. Ids 5 and 6
                // differ only in where they navigate.
                fragment.activeDialog = null
            }
            6 -> {
                fragment.documentNavigator.navigateToResume(ResumeDestination.ONBOARDING)
                fragment.activeDialog = null
            }
            else -> fragment.documentNavigator.exitFlow()
        }
    }
}
