/*
 * Runs the current-address step of sign-up. When the view is created, it either forwards to a
 * saved later onboarding step or connects the address form to AddressViewModel. Field edits reach
 * the view model through text listeners and reactive streams. View model streams come back to fill
 * drop-downs, prefill fields, enable the next button, flag invalid fields, show errors and
 * navigate. Every stream subscription is kept in disposables, subscribed on the io scheduler and
 * observed on the main thread. The validity stream and updateFieldValidity share firstInvalidView.
 */
package com.ralremex.passenger.ui.signup.address

import com.ralremex.passenger.ui.signup.setText
import com.ralremex.passenger.ui.signup.binding
import com.ralremex.passenger.ui.signup.showErrorDialog
import address.AddressFragmentArgs
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.usecase.tracking.ScreenName
import com.google.android.play.core.assetpacks.l0_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAddressBinding
import dropdown.setupDropDown
import extensions.hideView
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import listeners.addLayoutListener
import listeners.removeLayoutListener
import app.onboarding.navigation.MainNavigator
import app.onboarding.navigation.OnboardingNavigator
import schedulers.SchedulersProvider
import app.validation.Validatable

@AndroidEntryPoint
class AddressFragment : Hilt_AddressFragment<FragmentAddressBinding>() {

    companion object {
        const val initialState = 0

        // The Java consumers mark a field through the fragment's updateFieldValidity.
        @JvmStatic
        fun updateFieldValidity(inputLayout: Validatable, fragment: AddressFragment, isValid: Boolean) =
            fragment.updateFieldValidity(isValid, inputLayout)
    }

    val viewModel: AddressViewModel by viewModels()
    val args: AddressFragmentArgs by navArgs()
    /**
     * Exposed to Java as a plain field. It holds the first field marked invalid during one
     * validity pass: reset to null at the start of each pass and focused at its end.
     */
    @JvmField var firstInvalidView: View? = null

    // Registered on the activity while this screen is resumed
    private val backPressCallback: () -> Unit = {
        documentNavigator.navigateToDocumentGuide()
    }

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var injectedNavigator: MainNavigator
    // The screen reads the injected main navigator as navigator.
    val navigator: MainNavigator get() = injectedNavigator

    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    /**
     * The third argument is false so the layout is not attached to the container, since the
     * fragment adds the returned root view itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddressBinding {
        return FragmentAddressBinding.inflate(inflater, container, false)
    }

    override fun isLightStatusBar(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First holds the view model's busy flag; when it is true, the form is built even if
        // resumeDestination names another step.
        var isFeedbackNeeded = viewModel.selfAlias.isBusy
        // Jump straight to the saved onboarding step unless that step is this screen
        if (!isFeedbackNeeded && args.resumeDestination != ResumeDestination.ADDRESS) {
            documentNavigator.navigateToAddress(
                resumeDestination = args.resumeDestination,
                flowIndicator = args.flowIndicator
            )
            // Marks the view model busy once the forward has been made; the form setup below is
            // skipped for this view.
            viewModel.selfReference.isBusy = true
        } else {
            // Gives the street name field a Done keyboard action.
            binding.lAddressForm.aetilAddressStreetName.apply {
                setImeAction(EditorInfo.IME_ACTION_DONE)
            }
            // The type field is not focusable and has TYPE_NULL input, so no keyboard opens; its
            // value comes from the drop-down items set by addressTypesAndPreSelection.
            binding.lAddressForm.aactilAddressKycType.apply {
                isFocusable = false
                inputType = InputType.TYPE_NULL
            }
            // The zip code gets a Done action, the digit set from R.string.number_digits and a
            // numeric keyboard.
            binding.lAddressForm.aetilAddressKycZipCode.apply {
                setImeAction(EditorInfo.IME_ACTION_DONE)
                setNumberDigits(getString(R.string.number_digits))
                inputType = InputType.TYPE_CLASS_NUMBER
            }
            // In the review flow the same form edits the current address, so the title and button
            // text change and the bottom bar is hidden.
            if (args.flowIndicator == EKycIndicator.ADDRESS_REVIEW) {
                binding.atAddress.setTitle(getString(R.string.review_information_edit_current_address))
                binding.btAddressNext.text = getString(R.string.action_save)
                binding.bottomBar.hideView()
            }
            // The variable is reused here: it is now true only in the NFC flow, and that value
            // goes to the bottom bar's step indicator.
            isFeedbackNeeded = args.flowIndicator == EKycIndicator.NFC
            binding.bottomBar.updateNfcStep(2, isFeedbackNeeded)

            binding.atAddress.apply {
                // The left header button leads to the document guide, the same target as the
                // activity callback; the right button goes home.
                leftButtonListener = {
                    documentNavigator.navigateToDocumentGuide()
                }
                rightButtonListener = {
                    navigator.navigateToHome()
                }
            }
            // throttleClicks collects the displayed text of all ten fields as strings at click
            // time. Drop-downs pass their visible text, not a separate selected item.
            disposables.add(
                binding.btAddressNext.throttleClicks {
                    viewModel.selfReference.onSignUpRequest(
                        districtCode = binding.lAddressForm.aactilAddressKycDistrict.actvAppAutocompleteTextView.text.toString(),
                        subDistrictCode = binding.lAddressForm.aactilAddressKycSubDistrict.actvAppAutocompleteTextView.text.toString(),
                        addressType = binding.lAddressForm.aactilAddressKycType.actvAppAutocompleteTextView.text.toString(),
                        buildingName = binding.lAddressForm.aetilAddressKycBuildingName.etEditTextInput.text.toString(),
                        buildingNumber = binding.lAddressForm.aetilAddressKycBuildingNumber.etEditTextInput.text.toString(),
                        houseNumber = binding.lAddressForm.aetilAddressKycHouseNumber.etEditTextInput.text.toString(),
                        countryName = binding.lAddressForm.aetilAddressKycCountry.etEditTextInput.text.toString(),
                        streetName = binding.lAddressForm.aetilAddressStreetName.etEditTextInput.text.toString(),
                        provinceCode = binding.lAddressForm.aactilAddressKycProvince.actvAppAutocompleteTextView.text.toString(),
                        postalCode = binding.lAddressForm.aetilAddressKycZipCode.etEditTextInput.text.toString()
                    )
                }
            )
            // Address type changes go to the view model on every text change, without passing
            // through l0_2.f.
            binding.lAddressForm.aactilAddressKycType.actvAppAutocompleteTextView.addTextChangedListener(
                onTextChanged = { text, _, _, _ ->
                    viewModel.selfReference.onAddressTypeTextChanged(text = text.toString())
                }
            )
            // House number, building number, building name, street name and zip code each go
            // through l0_2.f with the schedulers provider, and each emitted item's text is
            // forwarded to the matching view model call.
            disposables.add(
                l0_2.f(
                    binding.lAddressForm.aetilAddressKycHouseNumber.etEditTextInput,
                    schedulersProvider
                ).subscribeBy(onNext = {
                    viewModel.selfReference.onHouseNumberTextChanged(
                        it.text.toString()
                    )
                })
            )
            disposables.add(
                l0_2.f(
                    binding.lAddressForm.aetilAddressKycBuildingNumber.etEditTextInput,
                    schedulersProvider
                ).subscribeBy(onNext = {
                    viewModel.selfReference.onBuildingNumberTextChanged(
                        it.text.toString()
                    )
                })
            )
            disposables.add(
                l0_2.f(
                    binding.lAddressForm.aetilAddressKycBuildingName.etEditTextInput,
                    schedulersProvider
                ).subscribeBy(onNext = {
                    viewModel.selfReference.onBuildingNameTextChanged(
                        it.text.toString()
                    )
                })
            )
            disposables.add(
                l0_2.f(
                    binding.lAddressForm.aetilAddressStreetName.etEditTextInput,
                    schedulersProvider
                ).subscribeBy(onNext = {
                    viewModel.selfReference.onStreetNameTextChanged(
                        it.text.toString()
                    )
                })
            )
            binding.lAddressForm.aactilAddressKycProvince.actvAppAutocompleteTextView.apply {
                addTextChangedListener(
                    onTextChanged = { text, _, _, _ ->
                        viewModel.selfReference.onProvinceTextChanged(text = text.toString())
                    }
                )
                setupDropDown()
            }
            binding.lAddressForm.aactilAddressKycDistrict.actvAppAutocompleteTextView.apply {
                // Any district change clears the subdistrict text, which fires the subdistrict
                // listener below. For example, changing the district from A to B calls
                // onDistrictTextChanged("B"), then onSubDistrictTextChanged("", "B").
                addTextChangedListener(
                    onTextChanged = { text, _, _, _ ->
                        viewModel.selfReference.onDistrictTextChanged(text = text.toString())
                        binding.lAddressForm.aactilAddressKycSubDistrict.actvAppAutocompleteTextView.setText("")
                    }
                )
                setupDropDown()
            }
            binding.lAddressForm.aactilAddressKycSubDistrict.actvAppAutocompleteTextView.apply {
                // The subdistrict call also carries the district's current text, so the view model
                // gets both values together.
                addTextChangedListener(
                    onTextChanged = { text, _, _, _ ->
                        viewModel.selfReference.onSubDistrictTextChanged(
                            text = text.toString(),
                            districtName = binding.lAddressForm.aactilAddressKycDistrict.actvAppAutocompleteTextView.text.toString()
                        )
                    }
                )
                setupDropDown()
            }
            disposables.add(
                l0_2.f(
                    binding.lAddressForm.aetilAddressKycZipCode.etEditTextInput,
                    schedulersProvider
                ).subscribeBy(onNext = {
                    viewModel.selfReference.onZipCodeTextChanged(
                        it.text.toString()
                    )
                })
            )
            // Each emission replaces the address type drop-down items.
            disposables.add(
                viewModel.selfAlias.addressTypesAndPreSelection.subscribeOn(
                    schedulersProvider.io()
                ).observeOn(schedulersProvider.mainThread()).subscribe {
                    binding.lAddressForm.aactilAddressKycType.setDropDownItems(it)
                }
            )
            // The method reference passes each emitted Boolean straight to the next button's
            // setEnabled.
            disposables.add(
                viewModel.selfAlias.enableNextStepButton.subscribeOn(
                    schedulersProvider.io()
                ).observeOn(schedulersProvider.mainThread()).subscribe(binding.btAddressNext::setEnabled)
            )
            // The next step is always the permanent address screen, with the same flow indicator
            // this screen received.
            disposables.add(
                viewModel.selfAlias.navigateToNextStep.subscribeOn(
                    schedulersProvider.io()
                ).observeOn(schedulersProvider.mainThread()).subscribeBy(onNext = {
                    documentNavigator.navigateToPermanentAddress(ResumeDestination.PERMANENT_ADDRESS, args.flowIndicator)
                })
            )
            disposables.add(
                viewModel.selfAlias.error.subscribeOn(
                    schedulersProvider.io()
                ).observeOn(schedulersProvider.mainThread()).subscribe {
                    // Dismissing the error goes to the NFC reminder when this screen was the
                    // resume destination; otherwise it goes up one level in the navigation graph.
                    showErrorDialog(
                        t = it,
                        actionText = getString(R.string.action_back),
                        dismissCallback = {
                            if (args.resumeDestination == ResumeDestination.ADDRESS) {
                                documentNavigator.navigateToNfcReminder()
                            } else
                                findNavController().navigateUp()
                        }
                    )
                }
            )
            disposables.add(
                viewModel.selfAlias.addressUiModel.subscribeOn(
                    schedulersProvider.io()
                ).observeOn(schedulersProvider.mainThread()).subscribe {
                    // Prefills five text fields only. The country comes from defaultCountry, and
                    // the drop-down fields get items but no text here.
                    binding.lAddressForm.apply {
                        aetilAddressKycHouseNumber.setText(it.houseNumber)
                        aetilAddressKycBuildingName.setText(it.buildingName)
                        aetilAddressKycBuildingNumber.setText(it.buildingNumber)
                        aetilAddressStreetName.setText(it.streetName)
                        aetilAddressKycZipCode.setText(it.zipCode)
                    }
                }
            )
            disposables.add(
                viewModel.selfAlias.defaultCountry.subscribeOn(
                    schedulersProvider.io()
                ).observeOn(schedulersProvider.mainThread())
                    .subscribe(binding.lAddressForm.aetilAddressKycCountry::setText)
            )
            // Province, district and subdistrict each take their drop-down items from their own
            // view model mapper stream.
            disposables.add(
                viewModel.selfAlias.provinceMapper().subscribeOn(
                    schedulersProvider.io()
                ).observeOn(schedulersProvider.mainThread())
                    .subscribe(binding.lAddressForm.aactilAddressKycProvince::setDropDownItems)
            )
            disposables.add(
                viewModel.selfAlias.districtMapper().subscribeOn(
                    schedulersProvider.io()
                ).observeOn(schedulersProvider.mainThread()).subscribe {
                    binding.lAddressForm.aactilAddressKycDistrict.setDropDownItems(it)
                }
            )
            disposables.add(
                viewModel.selfAlias.subDistrictMapper().subscribeOn(
                    schedulersProvider.io()
                ).observeOn(schedulersProvider.mainThread()).subscribe {
                    binding.lAddressForm.aactilAddressKycSubDistrict.setDropDownItems(it)
                }
            )
            disposables.add(
                viewModel.selfAlias.addressFormFields.subscribeOn(
                    schedulersProvider.io()
                ).observeOn(schedulersProvider.mainThread()).subscribe {
                    // Cleared first so that each validity emission chooses its own first invalid
                    // field.
                    firstInvalidView = null
                    binding.lAddressForm.apply {
                        // Only these five fields are checked, in this order, and that order
                        // decides which invalid field gets focus.
                        updateFieldValidity(it.district, aactilAddressKycDistrict)
                        updateFieldValidity(it.buildingNumber, aetilAddressKycBuildingNumber)
                        updateFieldValidity(it.streetName, aetilAddressStreetName)
                        updateFieldValidity(
                            it.subdistrict,
                            aactilAddressKycSubDistrict
                        )
                        updateFieldValidity(it.zipCode, aetilAddressKycZipCode)
                        // For example, if building number and zip code are both invalid, building
                        // number is checked first and takes focus; if all are valid, nothing is
                        // focused.
                        firstInvalidView?.requestFocus()
                    }
                }
            )
            // These calls come after every subscription above. If a stream does not replay, values
            // pushed before subscribing would be lost, and this order avoids that.
            viewModel.selfReference.onPurposeChanged(purpose = "current")
            viewModel.selfReference.startResume(resumeDestination = ResumeDestination.ADDRESS)
            // Sets the tracking name used for this screen.
            screenName = ScreenName.THAILAND_ADDRESS_SCREEN.screenName
        }
    }

    /**
     * Removes the same callback instance that onResume added, so it stays registered only while
     * the screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().removeLayoutListener(
            listener = backPressCallback
        )
    }

    /**
     * Pairs with onPause; each resume adds the callback once and each pause removes it.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().addLayoutListener(backPressCallback)
    }

    /**
     * Precondition: inputLayout must also be a View, or the cast below throws ClassCastException
     * when the field is invalid.
     */
    private fun updateFieldValidity(
        isValid: Boolean,
        inputLayout: Validatable
    ) {
        inputLayout.setValid(isValid)
        // Only the first invalid field in a pass is recorded; later invalid fields are still
        // marked but do not replace it.
        if (firstInvalidView == null && isValid.not()) {
            firstInvalidView = inputLayout as View
        }
    }
}
