/*
 * Turns events from the profile-review screen's streams into work on
 * ProfileInformationReviewFragment: filling and enabling form views, showing field validity,
 * navigating, toggling action buttons, reporting errors and writing occupation free text into the
 * view model's form state. Most view decisions read viewModel.incomeAdapter.isSalary when an event
 * arrives, so that flag must already hold its final value, or the visibility chosen here stays
 * stale until the next emission. The class keeps no state beyond the fragment and selector, so one
 * instance can take repeated emissions.
 */
package app.profilereview

import android.text.InputType
import androidx.fragment.app.o1_2
import com.ralremex.passenger.R
import com.ralremex.passenger.data.error.registration.RegistrationError
import com.ralremex.passenger.data.model.form.EKycProfileFormInput
import com.ralremex.passenger.ui.profilereview.ProfileInformationReviewFragment
import app.ui.input.showToast
import app.ui2.disableView
import app.ui2.enableView
import app.ui2.hideView
import app.ui2.setViewVisible
import app.ui2.showView
import alertdialog.AlertDialogs
import app.uimodel.UserProfileUiModel
import io.reactivex.rxjava3.functions.Consumer
import rxbinding.textview.TextViewTextChangeEvent
import rxbinding.textview.b

// Handles several fragment subscriptions; "which" selects the handler.
class ProfileReviewConsumer(
    private val fragment: ProfileInformationReviewFragment,
    private val which: Int
) : Consumer<Any> {
    override fun accept(event: Any) {
        // The event type follows which: 0 UserProfileUiModel, 1 a list of form fields, 2 ignored,
        // 3 Boolean completeness, 4 Throwable, otherwise TextViewTextChangeEvent. A mismatch throws
        // ClassCastException.
        when (which) {
            0 -> {
                val profile = event as UserProfileUiModel
                fragment.run {
                    // Views are touched directly, so events must be delivered on the Android main
                    // thread.
                    binding.also { pmb ->
                        listOf(
                            pmb.ivEditCurrentAddress,
                            pmb.ivEditPermanentAddress,
                            pmb.ivEditWorkPlaceAddress,
                            pmb.rvReviewIncome
                        ).forEach { view ->
                            view.setViewVisible(viewModel.incomeAdapter.isSalary)
                        }
                        // Address edit icons and the income list appear only when isSalary is
                        // true, and the salary input only when it is false, so the list and the
                        // salary input never show together.
                        pmb.aetilReviewInformationSalary.setViewVisible(!viewModel.incomeAdapter.isSalary)

                        // For salary the dropdown shows its end icon, and its layout, text view
                        // and root are all enabled; otherwise all three are disabled so the
                        // occupation can't be changed.
                        pmb.aacOccupation.setShowEndIcon(viewModel.incomeAdapter.isSalary)
                        if (viewModel.incomeAdapter.isSalary) {

                            pmb.aacOccupation.textInputLayout.enableView()
                            pmb.aacOccupation.autoCompleteTextView.enableView()
                            pmb.aacOccupation.rootView.enableView()
                        } else {
                            pmb.aacOccupation.textInputLayout.disableView()
                            pmb.aacOccupation.autoCompleteTextView.disableView()
                            pmb.aacOccupation.rootView.disableView()
                        }

                        // Non-salary clears the free-text occupation but leaves it enabled; salary
                        // only enables its input layout and keeps its text.
                        if (viewModel.incomeAdapter.isSalary) {
                            pmb.aetilOccupationFreeText.inputLayout.enableView()
                        } else {
                            pmb.aetilOccupationFreeText.clearEditText()
                        }
                        pmb.aetilReviewInformationSalary.apply {
                            clearEditText()
                        if (fragment.binding.aetilReviewInformationSalary.etEditTextInput.text?.isEmpty() == true) {
                            setInput(profile.income)
                        } else {
                            setInput(fragment.binding.aetilReviewInformationSalary.etEditTextInput.text.toString())
                        }
                        }
                        pmb.aacOccupation.apply {
                            // A selection already on screen wins over the profile; only an empty
                            // selection is filled from profile.occupation, passed through
                            // com.bumptech.glide.c_2.k.
                            if(fragment.binding.aacOccupation.selectedText.isEmpty()){
                                setTextWithoutFilter(com.bumptech.glide.c_2.k(profile.occupation))
                            }else {
                                setTextWithoutFilter(fragment.binding.aacOccupation.selectedText)
                            }
                        }
                        pmb.aetilOccupationFreeText.apply {
                            // The free-text field shows only when the profile occupation is
                            // exactly "others", case-sensitive, regardless of what the user has
                            // picked since.
                            setViewVisible(profile.occupation == "others")
                            // Typed free text survives re-emissions; the profile value fills the
                            // field only when its text is empty.
                            if (fragment.binding.aetilOccupationFreeText.etEditTextInput.text?.isEmpty() == true) {
                                setInput(profile.occupationFreeText)
                            } else {
                                setInput(fragment.binding.aetilOccupationFreeText.etEditTextInput.text.toString())
                            }
                        }
                        // Each address field is cleared, made multi-line with up to 10 lines and
                        // filled with addressToDisplay; a null address gives an empty field.
                        pmb.aetilAddressA.apply {
                            clearEditText()
                            etEditTextInput.inputType =
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                            etEditTextInput.maxLines = 10
                            val presentAddress = profile.address?.addressToDisplay.orEmpty()
                            setInput(presentAddress)
                        }
                        // Unlike occupation, addresses always take the profile value, so text
                        // typed here is replaced on every profile emission.
                        pmb.aetilAddressB.apply {
                            clearEditText()
                            etEditTextInput.inputType =
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                            etEditTextInput.maxLines = 10
                            val permanentAddress = profile.permanentAddress?.addressToDisplay.orEmpty()
                            setInput(permanentAddress)
                        }
                        // The workplace address gets the same setup, fed from workPlaceAddress.
                        pmb.aetilAddressC.apply {
                            clearEditText()
                            etEditTextInput.inputType =
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                            etEditTextInput.maxLines = 10
                            val workplaceAddress =
                                profile.workPlaceAddress?.addressToDisplay.orEmpty()
                            setInput(workplaceAddress)
                        }
                    }
                }
            }

            // The list comes from o1_2.q(10, data) and is cast to form fields; only Occupation and
            // OccupationFreeText change the view, and every other field type is left untouched.
            1 -> (event as List<*>).let { data ->
                fragment.run {
                    (o1_2.q(10, data) as List<EKycProfileFormInput.EKycProfileFormField>).forEach { field ->
                        binding.let { pmb ->
                            when (field) {
                                is EKycProfileFormInput.EKycProfileFormField.Occupation -> {
                                    // Validity is shown only while the dropdown is enabled; when
                                    // it is disabled, as for non-salary, it gets null instead of
                                    // field.isValid.
                                    if (pmb.aacOccupation.textInputLayout.isEnabled) {
                                        pmb.aacOccupation.setValid(field.isValid)

                                    } else {
                                        pmb.aacOccupation.setValid(null)
                                    }
                                }

                                is EKycProfileFormInput.EKycProfileFormField.OccupationFreeText -> {
                                    // Same rule, keyed on the free-text input layout's enabled
                                    // state.
                                    if (pmb.aetilOccupationFreeText.inputLayout.isEnabled) {
                                        pmb.aetilOccupationFreeText.setValid(field.isValid)
                                    } else {
                                        pmb.aetilOccupationFreeText.setValid(null)
                                    }
                                }

                                is EKycProfileFormInput.EKycProfileFormField.Email -> {

                                }

                                is EKycProfileFormInput.EKycProfileFormField.AverageMonthlyIncome -> {

                                }

                                is EKycProfileFormInput.EKycProfileFormField.MaritalStatus -> {

                                }

                                is EKycProfileFormInput.EKycProfileFormField.ResidentStatus -> {

                                }

                                else -> {}
                            }
                        }
                    }
                }
            }

            // The event value is ignored; every emission navigates with args.sendMoneyParcel, so
            // duplicate emissions navigate more than once.
            2 -> fragment.run {
                selectPayoutMethodNavigator.navigate(args.sendMoneyParcel)
            }

            3 -> fragment.run {
                val isComplete = event as Boolean
                binding.let { pmb ->
                    if (isComplete) {
                        // When complete, continue is always shown, enabled and wired to
                        // ProfileReviewClickListener with selector 4; update-profile appears only
                        // for non-salary, and add-missing is hidden.
                        pmb.btContinue.apply {
                            showView()
                            enableView()
                            // The label is reset from getActionButtonText in both branches, so it
                            // follows whatever that returns at each emission.
                            text = getActionButtonText()
                            setOnClickListener(ProfileReviewClickListener(fragment, 4))
                        }
                        pmb.btUpdateProfile.setViewVisible(viewModel.incomeAdapter.isSalary.not())
                        pmb.btAddMissingInformation.hideView()
                    } else {
                        // When incomplete, non-salary users see add-missing wired with selector 5,
                        // while salary users see continue, disabled; update-profile is hidden
                        // either way. Listeners are set again on each emission, replacing the
                        // previous one.
                        pmb.btAddMissingInformation.apply {
                            setViewVisible(viewModel.incomeAdapter.isSalary.not())
                            setOnClickListener(ProfileReviewClickListener(fragment, 5))
                            text = getString(R.string.action_add_missing_information)
                        }
                       pmb.btContinue.apply {
                           disableView()
                           setViewVisible(viewModel.incomeAdapter.isSalary)
                           text = getActionButtonText()
                       }
                        pmb.btUpdateProfile.hideView()
                    }

                }
            }

            4 -> fragment.run {
                val error = event as Throwable
                // Form-submission registration errors get an alert dialog and any other error a
                // toast; both take their text from com.bumptech.glide.e_2.p, and requireContext
                // throws if the fragment is not attached.
                when (error) {
                    is RegistrationError.FormSubmissionRegistrationError -> {
                        AlertDialogs.showAlertDialog(
                            context = requireContext(),
                            message = com.bumptech.glide.e_2.p(
                                requireContext(),
                                error
                            )
                        )
                    }

                    else -> {
                        showToast(com.bumptech.glide.e_2.p(requireContext(), error))
                    }
                }
            }

            else -> {
                val change = event as TextViewTextChangeEvent
                val reviewViewModel = fragment.viewModel.selfRef
                // Surrounding spaces are dropped, so "  driver " is stored and validated as
                // "driver"; text of only spaces becomes empty.
                val occupation = change.b.toString().trim()
                val formInput = reviewViewModel.formInputState
                // The required flag follows the occupation already in the form input, not the
                // typed text: free text is required only while occupation equals "others".
                val isOthers = (formInput.c0() as EKycProfileFormInput).occupation == "others"
                // The copy keeps every other form field and replaces only the free text and its
                // required flag; this write happens before validation is requested.
                formInput.f0(
                    (formInput.c0() as EKycProfileFormInput).copy(
                        occupationFreeText = occupation,
                        isOccupationFreeTextRequired = isOthers
                    )
                )
                // Validation receives an OccupationFreeText field with the same trimmed text and
                // flag just written, so both stay in step.
                reviewViewModel.updateFormFieldsAndValidate(
                    EKycProfileFormInput.EKycProfileFormField.OccupationFreeText(occupation, isOthers)
                )
            }
        }
    }
}
