/*
 * Reacts to a user-session value sent to the advanced check rate fragment. With actionId 0 it
 * picks a destination from the session's type, and with any other actionId it passes the value to
 * the view model's form state. CheckRateNavigation creates it with actionId 0 and hands it to the
 * fragment's observeUserInfo.
 */
package app.checkrate

import alertdialog.AlertDialogs
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.data.model.parcelable.hasOnlyIndividualType
import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateFragment
import app.navigation.actions.NavigationHelper
import app.auth.session.ImageFile
import app.auth.session.LoggedInVerified
import app.auth.session.LoggedOut
import kotlin.jvm.internal.Lambda

/** Event handler for advanced check rate callbacks. */
class CheckRateEventHandler(val fragment: AdvancedCheckRateFragment, val actionId: Int) :
    Lambda<Unit>(1), Function1<ImageFile, Unit> {

    override fun invoke(imageFile: ImageFile) {
        val f = fragment
        // Only actionId 0 chooses a navigation target; every other id treats the value as a form
        // result.
        if (actionId == 0) {
            // A logged-out session opens the sign-up flow, passing the fragment's own destination
            // id along with the flow indicator.
            if (imageFile is LoggedOut) {
                NavigationHelper.navigate(
                    f.navigator,
                    ActionToSignUpFlow(OnboardingFlowIndicator.SIGN_UP),
                    R.id.advancedCheckRateFragment,
                )
            } else if (imageFile is LoggedInVerified) {
                // A verified login goes straight to recipients with the current check rate and the
                // payout method's hasOnlyIndividualType flag.
                f.navigator.navigateToRecipients(
                    f.navArgs.checkRate,
                    f.navArgs.payoutMethod.recipientTypes.hasOnlyIndividualType
                )
            } else {
                // Any session that is neither logged out nor verified gets a dialog asking to
                // complete registration. Confirming it calls navigateToHome through
                // NavigateHomeReference, and cancelling leaves the screen as it is.
                AlertDialogs.showAlertDialog(
                    context = f.requireContext(),
                    title = f.getString(R.string.advanced_check_rate_dialog_complete_registration_title),
                    message = f.getString(R.string.advanced_check_rate_dialog_complete_registration_message),
                    labelConfirm = f.getString(R.string.action_confirm),
                    labelCancel = f.getString(R.string.action_cancel),
                    listenerConfirm = NavigateHomeReference(f),
                )
            }
        } else {
            f.viewModel.formState().onResult(imageFile)
        }
    }
}
