/*
 * Packs several ObbeRexFragment actions into one no-argument function object, usable wherever a ()
 * -> Unit callback is expected. invoke delegates to performAction, which branches on sectorY. Case
 * 0 loads the recipient destination, 1 navigates back, 2 opens the invalid-form screen for the
 * fragment's recipientId, 3 asks for delete confirmation, 4 opens BrinoZa with its default
 * indicator, and 5 deletes the recipient. Any other value clicks the more button. Only case 3
 * builds another instance, which is how deletion is reached after confirmation.
 */
package app.recipient.profile

import app.binding.ProfileEditBinding
import app.callbacks.StaticCallbacks
import app.navigation.actions.NavigationHelper
import app.onboarding.navigation.TransactionNavigator
import app.util2.ObservableUtils
import alertdialog.AlertDialogs
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.error.corridor.CorridorError
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexFragment
import obberex.RecipientDestinationInput

// One callback class for several fragment actions; sectorY selects which one runs.
class ObbeRexAction(val brickX: ObbeRexFragment, val sectorY: Int) : () -> Unit {

    override operator fun invoke() = performAction()

    fun performAction() {
        when (sectorY) {
            0 -> {
                val viewModel = brickX.viewModel.profileViewModel
                val obbeRexUiModel = viewModel.state.value
                // The !! requires the profile state to already hold a value. An inactive
                // destination skips the load and pushes NotAvailableCorridorError onto the view
                // model's error stream.
                if (obbeRexUiModel!!.destination.isActive) {
                    val destinationId = viewModel.destinationId
                    val input = RecipientDestinationInput(viewModel.recipientId, destinationId)
                    // The subscription is registered with the view model through addDisposable.
                    // The consumer with selector 1 runs in doOnSuccess, ahead of the callbacks
                    // given to subscribeSingle.
                    viewModel.addDisposable(
                        ObservableUtils.subscribeSingle(
                            viewModel.destinationRepository.load(input).doOnSuccess(ViewModelConsumer(viewModel, 1)),
                            ViewModelCallback(viewModel, 0),
                            StaticCallbacks.ON_SUCCESS
                        )
                    )
                } else {
                    viewModel._error.onNext(CorridorError.NotAvailableCorridorError)
                }
            }
            1 -> {
                (brickX.mainNavigator as NavigationHelper).navigateBack()
            }
            2 -> {
                val mainNavigator = brickX.mainNavigator
                val arguments = brickX.navArgs
                (mainNavigator as TransactionNavigator).navigateToInvalidForm(arguments.recipientId, "")
            }
            3 -> {
                // This case only confirms. The message embeds the current title text, and a new
                // ObbeRexAction with selector 5 is handed to the dialog, so the deletion itself
                // runs through case 5.
                AlertDialogs.showAlertDialog(brickX.requireContext(), brickX.getString(R.string.recipient_profile_delete_confirm_dialog_title), brickX.getString(R.string.recipient_profile_delete_confirm_dialog_message, (brickX.binding as ProfileEditBinding).titleText.text),
                    brickX.getString(R.string.action_delete), brickX.getString(R.string.action_no), ObbeRexAction(brickX, 5))
            }
            4 -> {
                val mainNavigator = brickX.mainNavigator
                val emptyBrinoZaIndicator = BrinoZaIndicator.DEFAULT
                (mainNavigator as TransactionNavigator).navigateToBrinoZa(emptyBrinoZaIndicator)
            }
            5 -> {
                val viewModel = brickX.viewModel
                val deletion = viewModel.recipientRepository.deleteRecipient(viewModel.recipientId)
                val error = viewModel._error
                // Errors from the deletion Completable go straight to the view model's error
                // stream via onNext. Completion is passed to ViewModelAction with selector 1.
                viewModel.addDisposable(ObservableUtils.subscribeCompletable(deletion, error::onNext, ViewModelAction(viewModel, 1)))
            }
            else -> {
                // Any selector outside 0 to 5 simulates a tap on the more button, running whatever
                // click handler that button has.
                val binding = brickX.binding as ProfileEditBinding
                binding.moreButton.performClick()
            }
        }
    }

}
