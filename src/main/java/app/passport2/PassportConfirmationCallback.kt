/*
 * Handles event streams for the passport confirmation screen, with a kind fixed per instance
 * deciding what an event means. Kinds 0 to 4 take a text change from one input field, replace that
 * field in the form-input relay and report it to the view model. Kind 5 toggles the loading
 * dialog, kind 6 refetches the profile, kind 7 reacts to a documents error, and any other kind
 * routes by the user's session state. Kind 7 wires up the manual-entry fields, using new kind 0 to
 * 4 instances of this same class as their onNext handlers.
 */
package app.passport2

import com.ralremex.passenger.ui.signup.getBinding
import android.view.inputmethod.EditorInfo
import com.bumptech.glide.e_2
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import app.auth.session.ImageFile as UserState
import app.auth.session.LoggedInNonVerified
import com.ralremex.passenger.data.error.document.DocumentsError
import com.ralremex.passenger.data.model.form.PassportConfirmationFormInput
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationFragment
import com.google.android.play.core.assetpacks.l0_2
import databinding.PassportConfirmationBinding
import extensions.showToast
import extensions.toggleLoadingDialog
import app.util2.ObservableUtils
import app.passport2.PassportConfirmationClickListener as PassportFieldClickListener
import rxbinding.textview.TextViewTextChangeEvent as TextChangeEvent
import java.util.Locale

class PassportConfirmationCallback(
    val fragment: PassportConfirmationFragment,
    val kind: Int,
) : (Any) -> Unit {
    /**
     * Handles TextView text change events from input fields.
     * Dispatches to specific input handlers based on [kind].
     *
     * @param event The text change event from the TextView.
     */
    fun handleInput(event: TextChangeEvent) {
        // Every branch follows the same order: it reads the field's text, puts back a copy of the
        // current form input with only that field changed, and then sends the matching field
        // event.
        when (this.kind) {
            // input text for passport number input field
            0 -> {
                val viewModel = fragment.getPassportConfirmationViewModel().viewModel
                val passportNumber = event.text.toString()
                val formInput = viewModel.formInputRelay
                formInput.f0(
                    (formInput.c0() as PassportConfirmationFormInput).copy(passportNumber = passportNumber)
                )
                viewModel.onFieldChanged(
                    PassportConfirmationFormInput.PassportConfirmationField.PassportNumber(passportNumber)
                )
            }
            // input text for id number input field
            1 -> {
                val viewModel = fragment.getPassportConfirmationViewModel().viewModel
                val idNumber = event.text.toString()
                val formInput = viewModel.formInputRelay
                formInput.f0(
                    (formInput.c0() as PassportConfirmationFormInput).copy(thaiIdNumber = idNumber)
                )
                viewModel.onFieldChanged(
                    PassportConfirmationFormInput.PassportConfirmationField.ThaiId(idNumber)
                )
            }
            // input text for first name input field
            2 -> {
                val viewModel = fragment.getPassportConfirmationViewModel().viewModel
                val firstName = event.text.toString()
                val formInput = viewModel.formInputRelay
                formInput.f0(
                    (formInput.c0() as PassportConfirmationFormInput).copy(thaiFirstName = firstName)
                )
                viewModel.onFieldChanged(
                    PassportConfirmationFormInput.PassportConfirmationField.ThaiFirstName(firstName)
                )
            }
            // input text for last name input field
            3 -> {
                val viewModel = fragment.getPassportConfirmationViewModel().viewModel
                val lastName = event.text.toString()
                val formInput = viewModel.formInputRelay
                formInput.f0(
                    (formInput.c0() as PassportConfirmationFormInput).copy(thaiLastName = lastName)
                )
                viewModel.onFieldChanged(
                    PassportConfirmationFormInput.PassportConfirmationField.ThaiLastName(lastName)
                )
            }
            // input text for laser number input field; stored upper-cased
            else -> {
                // This else branch also serves any kind above 4 if handleInput is called directly.
                val viewModel = fragment.getPassportConfirmationViewModel().viewModel
                val laserNumber = event.text.toString()
                val formInput = viewModel.formInputRelay
                val input = formInput.c0() as PassportConfirmationFormInput
                // Only the stored copy is upper-cased; the field event carries the text as typed,
                // so typing ab12 stores AB12 but reports ab12.
                formInput.f0(
                    input.copy(laserNumber = laserNumber.uppercase(Locale.ROOT))
                )
                viewModel.onFieldChanged(
                    PassportConfirmationFormInput.PassportConfirmationField.LaserNumber(laserNumber)
                )
            }
        }
    }

    override fun invoke(event: Any) {
        // Every kind except 6 casts the event to the type its branch expects, so an event of
        // another type throws; kind 6 ignores the event. Kind 5 also needs configLazy to hold a
        // DialogConfig, since its value is cast on each toggle.
        when (this.kind) {
            // input text for passport number input field
            0 -> handleInput(event as TextChangeEvent)
            // input text for id number input field
            1 -> handleInput(event as TextChangeEvent)
            // input text for first name input field
            2 -> handleInput(event as TextChangeEvent)
            // input text for last name input field
            3 -> handleInput(event as TextChangeEvent)
            // input text for laser number input field
            4 -> handleInput(event as TextChangeEvent)
            // toggle dialog
            5 -> fragment.toggleLoadingDialog(
                event as Boolean,
                fragment.configLazy.value as LoadingProgressDialogFragment.DialogConfig
            )
            // fetch profile
            6 -> fragment.fetchProfile(false)
            // on a missing passport, wire up the manual entry fields; otherwise show the error
            7 -> {
                val error = event as Throwable

                // Only a passport-not-found error switches the screen to manual entry; any other
                // error just produces a toast built from the error.
                if (error is DocumentsError.PassportNotFoundDocumentsError) {
                    with(fragment.getBinding() as PassportConfirmationBinding) {
                        val passportNumberEditText = passportNumberInput.etEditTextInput
                        with(passportNumberEditText) {
                            imeOptions = EditorInfo.IME_ACTION_DONE
                            l0_2.j(this, 5)
                        }

                        // The passport number field uses l0_2.e with the schedulers provider and
                        // 500L, while the four other text fields use l0_2.f. Each stream feeds a
                        // new callback of the matching kind.
                        val passportNumberSubscription = ObservableUtils.subscribeObservable(
                            l0_2.e(
                                passportNumberEditText,
                                fragment.schedulersProvider,
                                500L
                            ),
                            onNext = PassportConfirmationCallback(fragment, 0)
                        )
                        // Every subscription goes into the fragment's disposables. Each delivery
                        // of this error repeats the whole wiring, adding another country watcher
                        // and another set of subscriptions next to any earlier ones.
                        val disposables = fragment.disposables
                        disposables.add(passportNumberSubscription)
                        // Country of issue uses a TextWatcher instead of a stream, so its updates
                        // run on every text change and are not held in disposables.
                        countryOfIssueInput.actvAppAutocompleteTextView
                            .addTextChangedListener(CountryOfIssueWatcher(fragment))
                        // Both pickers and the ID field's end icon share one click listener class,
                        // told apart by kinds 0, 1 and 2.
                        pickerInputPrimary.etEditTextInput
                            .setOnClickListener(PassportFieldClickListener(fragment, 0))
                        pickerInputSecondary.etEditTextInput
                            .setOnClickListener(PassportFieldClickListener(fragment, 1))
                        idNumberInput.inputLayout
                            .setEndIconOnClickListener(PassportFieldClickListener(fragment, 2))
                        disposables.add(
                            ObservableUtils.subscribeObservable(
                                l0_2.f(idNumberInput.etEditTextInput, fragment.schedulersProvider),
                                onNext = PassportConfirmationCallback(fragment, 1)
                            )
                        )
                        disposables.add(
                            ObservableUtils.subscribeObservable(
                                l0_2.f(firstNameInput.etEditTextInput, fragment.schedulersProvider),
                                onNext = PassportConfirmationCallback(fragment, 2)
                            )
                        )
                        disposables.add(
                            ObservableUtils.subscribeObservable(
                                l0_2.f(lastNameInput.etEditTextInput, fragment.schedulersProvider),
                                onNext = PassportConfirmationCallback(fragment, 3)
                            )
                        )
                        disposables.add(
                            ObservableUtils.subscribeObservable(
                                l0_2.f(laserNumberInput.etEditTextInput, fragment.schedulersProvider),
                                onNext = PassportConfirmationCallback(fragment, 4)
                            )
                        )
                    }
                } else {
                    fragment.showToast(
                        e_2.p(
                            fragment.requireContext(),
                            error
                        )
                    )
                }
            }
            // navigate on depending on the logged-in user's profile
            else -> {
                // Kinds 8 and up, and negatives, expect a session state; any state other than
                // LoggedInNonVerified makes the second cast throw.
                val state = event as UserState

                // The profile's completeness alone picks between the two navigation calls on the
                // same helper.
                if ((state as LoggedInNonVerified).userProfile.isComplete()) {
                    fragment.getNavigationHelper().navigateOnComplete()
                } else {
                    fragment.getNavigationHelper().navigateOnIncomplete()
                }
            }
        }
    }
}
