/*
 * Parameterless actions for the certificate confirmation screen, chosen by kind. Kind 2 returns
 * the loading dialog's configuration, while every other kind runs a side effect and returns Unit.
 * Kind 0 either advances the flow or uploads the confirmed certificate form; the upload is wrapped
 * in RxJava callbacks so the view model sees its start, end, result and error, and the
 * subscription is registered with the view model. Kind 1 opens the BrinoZa flow for E_KYC, and any
 * other kind navigates from the information screen to the instruction screen.
 */
package app.signup.certificate

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.actions.NavigationHelper
import app.util2.ObservableUtils
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.data.model.form.CICertificateConfirmationFormInput
import com.ralremex.passenger.data.model.form.toUploadDocumentInput
import com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationFragment
import app.signup.certificate.CertificateConfirmationEventConsumer as UploadSuccessConsumer
import app.signup.certificate.CertificateConfirmationActionRunnable as UploadTerminateAction
import app.signup.certificate.UploadDocumentResultHandler as UploadResultHandler
import app.signup.certificate.ViewModelStoreProvider as UploadErrorHandler

class CertificateConfirmationActions(
    private val fragment: CertificateConfirmationFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> runAction()
            1 -> runAction()
            // A new DialogConfig is built from fragment.bottomBarEnabled on each call, so it
            // reflects that flag at call time.
            2 -> return LoadingProgressDialogFragment.DialogConfig(fragment.bottomBarEnabled)
            else -> runAction()
        }
        return Unit
    }

    private fun runAction() {
        when (kind) {
            0 -> {
                val primaryViewModel = fragment.viewModel.primaryViewModel
                val isCompleted = primaryViewModel.validationStarted.getValue()
                // Only null counts as absent here, so any non-null value stored in
                // validationStarted skips the upload.
                if (isCompleted != null) {
                    // A value is already present: go to the next step
                    val navigateEvent = Unit
                    primaryViewModel._navigateToNextStep.accept(navigateEvent)
                } else {
                    // Otherwise upload the certificate document
                    val formState = primaryViewModel.formState.c0()
                    // If the form state holds a different input type, this cast fails with
                    // ClassCastException.
                    val uploadInput = (formState as CICertificateConfirmationFormInput).toUploadDocumentInput()
                    val uploadSource = primaryViewModel.sessionStore.upload(uploadInput)

                    val onUploadSuccess = UploadSuccessConsumer(
                        primaryViewModel,
                        2
                    )
                    // doOnSubscribe runs the consumer as soon as the upload is subscribed, before
                    // any result arrives. The doFinally action below runs once the upload ends by
                    // success, error or disposal.
                    val uploadObservable = uploadSource.doOnSubscribe(onUploadSuccess)

                    val onTerminate = UploadTerminateAction(
                        primaryViewModel,
                        2
                    )
                    val terminating = uploadObservable.doFinally(onTerminate)

                    val uiStateBinder = UploadResultHandler(
                        primaryViewModel,
                        2
                    )

                    val onError = UploadErrorHandler(
                        primaryViewModel,
                        2
                    )

                    // Nothing is uploaded until this subscription is made. The result goes to
                    // uiStateBinder and a failure goes to onError.
                    val bindingProcess = ObservableUtils.subscribeSingle(
                        terminating,
                        uiStateBinder,
                        onError
                    )

                    // The returned Disposable is handed to the view model, so this subscription is
                    // tracked alongside the view model's others.
                    primaryViewModel.addDisposable(bindingProcess)
                }
            }

            1 -> {
                val documentNavigator = fragment.documentNavigator
                val target = BrinoZaIndicator.E_KYC
                documentNavigator.openBrinoZa(target)
            }

            else -> {
                // The action leads from the certificate information screen to the instruction
                // screen. Because it is wrapped in ActionOnlyNavDirections, no arguments travel
                // with it.
                val nextAction = ViewIds.action_CertificateInformationFragment_to_CertificateInstructionFragment
                val leaveAction = ActionOnlyNavDirections(nextAction)
                NavigationHelper.navigate(
                    fragment.documentNavigator,
                    leaveAction,
                    ViewIds.certificateConfirmationFragment,
                    null,
                    4
                )
            }
        }
    }
}
