/*
 * Serves as one checked-change listener whose kind decides what the target is and what a toggle
 * does. Kind 0 forwards the state to a Boolean callback, and kind 1 sends a favourite update for a
 * recipient through the ObbeRexFragment view model. Kind 2 writes the acceptance flag into the
 * foreigner ID form, and other kinds copy the state onto a Chip. The target is cast on each call,
 * so a target that does not match kind fails only when the button is toggled.
 */
package app.ui.listeners

import android.widget.CompoundButton
import app.beneficiary.UpdateRecipientInput
import app.consent.ConsentListTransform
import app.dispatch5.ActionConsumer
import app.enterphone.navigation.ViewModelActionRunnable
import app.util2.ObservableUtils
import com.ralremex.passenger.data.model.form.ForeignerIdFormInput
import app.recipient.profile.ObbeRexCallbacks
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexFragment
import com.ralremex.passenger.ui.signup.ekyc.foreigner.idconfirmation.ForeignerIdInformationFragment
import com.google.android.material.chip.Chip

class CheckedChangeHandler(
    private val target: Any,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        when (kind) {
            0 -> {
                val callback = target as (Boolean) -> Unit
                callback(isChecked)
            }

            1 -> {
                val fragment = target as ObbeRexFragment
                val viewModel = fragment.viewModel.selfReference
                // The subscription is kept in the view model's disposables. combineChanges gets
                // the favourite update wrapped with a subscribe action (19) and a finally action
                // (6), plus a transform carrying isChecked and a callbacks object.
                viewModel.addDisposable(
                    ObservableUtils.combineChanges(
                        (
                            (
                                viewModel.recipientValidator.execute(
                                    UpdateRecipientInput(
                                        isFavorite = isChecked,
                                        recipientId = viewModel.recipientId
                                    )
                                )
                                .doOnSubscribe(ActionConsumer(viewModel, 19))
                            )
                            .doFinally(ViewModelActionRunnable(viewModel, 6))
                        ),
                        ConsentListTransform(viewModel, isChecked, 1),
                        ObbeRexCallbacks(viewModel, 2)
                    )
                )
            }

            2 -> {
                val fragment = target as ForeignerIdInformationFragment
                val viewModel = fragment.viewModel.documentViewModel
                val formInput = viewModel.formInput
                // If formInput holds no value, the copy is skipped and only the field-changed call
                // below runs.
                val currentInput = formInput.value as ForeignerIdFormInput?
                val updatedInput =
                    currentInput?.copy(isAccept = isChecked)
                if (updatedInput != null) {
                    // Pushing the copied input keeps the form's isAccept in step with the
                    // checkbox.
                    formInput.onNext(updatedInput)
                }

                // This runs on every toggle, even when the form input was null.
                viewModel.onFormFieldChanged(
                    ForeignerIdFormInput.ForeignerFormField.InformationAccept(isChecked)
                )
            }

            else -> {
                // Every kind other than 0–2 treats `target` as a Chip. The chip's own setChecked
                // tells its internal (group) listener of a change (material's public path for it).
                val chip = target as Chip
                // The state is set on the target Chip, not on buttonView.
                chip.setChecked(isChecked)
            }
        }
    }
}
