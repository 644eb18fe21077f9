/*
 * One callback type for the certificate confirmation screen, with behaviour chosen by kind. Kind 0
 * copies a certificate-number text change into the view model's form state and field update. Kind
 * 1 reloads the user profile, kind 2 handles an error, and any other kind passes a loading flag to
 * the loading dialog. On a certificate-not-found error, kind 2 wires the certificate number and
 * date inputs and subscribes a kind 0 instance to text changes, so instances of this class feed
 * one another.
 */
package app.signup.certificate

import com.ralremex.passenger.ui.signup.getBinding
import com.ralremex.passenger.ui.signup.binding
import android.view.inputmethod.EditorInfo
import rxbinding.textview.TextViewTextChangeEvent as TextChangeEvent
import app.ui.input.showToast
import app.ui.input.toggleLoadingDialog
import app.util2.ObservableUtils
import com.bumptech.glide.e_2
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.data.error.document.DocumentsError
import com.ralremex.passenger.data.model.form.CICertificateConfirmationFormInput
import com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationFragment
import com.google.android.play.core.assetpacks.l0_2

class CertificateConfirmationCallbacks(
    private val fragment: CertificateConfirmationFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when (kind) {
            0 -> {
                val event = params as TextChangeEvent
                val primaryViewModel = fragment.viewModel.primaryViewModel
                val certificateNumber = event.text.toString()
                val formState = primaryViewModel.formState
                val currentInput =
                    formState.c0() as CICertificateConfirmationFormInput
                // Only ciCertificateNumber is replaced in the copy, and it is written back before
                // updateField runs. As a result, the form state and the field update carry the
                // same text; for example, typing "A12" stores "A12" in both.
                val updatedInput = currentInput.copy(ciCertificateNumber = certificateNumber)
                formState.f0(updatedInput)
                val updatedField =
                    CICertificateConfirmationFormInput.CIConfirmationField.CICertificateNumber(
                        certificateNumber
                    )
                primaryViewModel.updateField(updatedField)
            }

            1 -> {
                fragment.loadUserProfile(false)
            }

            2 -> {
                val error = params as Throwable
                val documentsException =
                    error is DocumentsError.CICertificateNotFoundDocumentsError

                if (documentsException) {
                    val binding = fragment.getBinding()
                    val inputView = binding.inputCertificateNumber

                    // Certificate number input: IME options and text change events
                    val editText = inputView.etEditTextInput
                    editText.imeOptions = EditorInfo.IME_ACTION_DONE
                    l0_2.j(
                        editText,
                        5
                    )
                    val filtered = l0_2.e(
                        editText,
                        fragment.schedulersProvider,
                        500L
                    )
                    // The observable is subscribed with a kind 0 instance of this class as its
                    // value handler, so each text event it emits goes into the form state.
                    val disposable = ObservableUtils.subscribeObservable(
                        filtered,
                        null,
                        CertificateConfirmationCallbacks(fragment, 0),
                        3
                    )

                    val disposables = fragment.disposables
                    disposables.add(disposable)

                    // Issue and expiry date inputs
                    val pickerListener = DatePickerClickListener(fragment, 0)
                    binding.inputDateOfIssue.etEditTextInput.setOnClickListener(pickerListener)
                    val expiryListener = DatePickerClickListener(fragment, 1)
                    binding.inputDateOfExpiry.etEditTextInput.setOnClickListener(expiryListener)
                } else {
                    val context = fragment.requireContext()
                    val friendlyErrorMessage = e_2.p(context, error)
                    // For all other errors, a message is built from the context and the error and
                    // shown as a toast.
                    showToast(fragment, friendlyErrorMessage)
                }
            }

            else -> {
                val isLoading = params as Boolean
                val leaveHandler = fragment.dialogConfig
                // The config is read from fragment.dialogConfig's value and cast. It is then
                // passed, together with the Boolean from params, to toggleLoadingDialog.
                val dialogConfig = leaveHandler.value as LoadingProgressDialogFragment.DialogConfig
                toggleLoadingDialog(fragment, isLoading, dialogConfig)
            }
        }
    }
}
