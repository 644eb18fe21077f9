/*
 * Runs one of four actions for the passport confirmation fragment, chosen by kind, each time it is
 * invoked with no arguments. Kind 0 moves on when a profile is already present and otherwise
 * uploads the form's document input. Kind 1 opens BrinoZa for E_KYC, kind 2 builds a
 * loading-dialog config, and every other kind navigates from the confirmation screen to the
 * instruction screen. Only kind 2 returns something other than Unit.
 */
package app.passport2

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.form.PassportConfirmationFormInput
import com.ralremex.passenger.data.model.form.toUploadDocumentInput
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationFragment
import app.ui.dispatch.NavigateToAction
import app.util2.ObservableUtils
import app.passport2.PassportViewModelObserver as WorkResult
import app.passport2.OwnerStoreProvider as ErrorObserver

class PassportConfirmationAction(
    val fragment: PassportConfirmationFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val viewModel = fragment
                    .getPassportConfirmationViewModel()
                    .viewModel
                val profileSubject = viewModel.profileSubject
                val currentProfile = profileSubject.value()

                // A non-null profile skips the upload altogether and only emits on the navigation
                // subject.
                if (currentProfile != null) {
                    viewModel.navigationSubject.onNext(Unit)
                } else {
                    // The upload uses the form input as it stands at this moment; later edits do
                    // not reach this request.
                    val uploadInput = (viewModel.formInputRelay.c0() as PassportConfirmationFormInput)
                        .toUploadDocumentInput()
                    val uploadSingle = viewModel.configProvider.uploadDocument(uploadInput)
                    val subscription = uploadSingle.doOnSubscribe(
                        WorkResult(viewModel, 2)
                    )

                    val onSuccess = PassportViewModelAction(
                        viewModel,
                        2
                    )
                    // This is the upload chain with the kind-2 view-model action attached by
                    // doFinally, which runs once the Single succeeds, fails or is disposed.
                    val onFailure = subscription.doFinally(onSuccess)
                    // Result and error handlers also use kind 2, and the subscription is handed to
                    // the view model through addDisposable.
                    viewModel.addDisposable(
                        ObservableUtils.subscribeSingle(
                            onFailure,
                            PassportConfirmationResultHandler(viewModel, 2),
                            ErrorObserver(viewModel, 2)
                        )
                    )
                }
            }
            1 -> {
                fragment
                    .getNavigationHelper()
                    .openBrinoZa(BrinoZaIndicator.E_KYC)
            }
            2 -> {
                val hostFragment = fragment
                return LoadingProgressDialogFragment.DialogConfig(
                    hostFragment.hasBackButton
                )
            }
            else -> {
                // Reached by kind 3 and by any unlisted kind, negatives included.
                val hostFragment = fragment
                val navigationHelper = hostFragment.getNavigationHelper()
                val currentFragment = R.id.passportConfirmationFragment
                val actionId = R.id.action_PassportConfirmationFragment_to_PassportInstructionFragment

                navigationHelper.navigate(
                    NavigateToAction(actionId),
                    currentFragment
                )
            }
        }
        return Unit
    }
}
