/*
 * Drives a registration form screen. createViewBinding inflates the layout and checks that every
 * required child view exists. onViewCreated optionally prefills from the user profile, then
 * configures the fields and sends each edit, checkbox change, list tap and Next click into
 * viewModel.inputs. It also renders viewModel.outputs: option lists, person fields, validity
 * flags, errors, navigation and finishing. Most subscriptions go into `disposables`. One is added
 * to the view model instead. The only state shared between subscriptions is firstInvalidView: the
 * registrationFormFields subscription writes it and the scrollToFirstInvalidField subscription
 * reads it.
 */
package com.ralremex.passenger.ui.signup.registration.form

import com.ralremex.passenger.ui.signup.setText
import com.ralremex.passenger.ui.signup.getBinding
import com.ralremex.passenger.ui.signup.binding
import com.ralremex.passenger.ui.signup.setItems
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import autocomplete.autoCompleteTextChanges
import autocomplete.setOnAutoCompleteItemClick
import clicks.throttleClicks
import com.bumptech.glide.e_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppTextView
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.Person
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.ralremex.passenger.usecase.tracking.ScreenName
import com.google.android.play.core.assetpacks.l0_2
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RegistrationFormBinding
import dialogs.showAlertDialog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom
import javax.inject.Inject
import app.navigation.actions.NavigationHelper
import app.options.adapter.IncomeOptionAdapter
import app.options.adapter.OptionItemAdapter
import providers.SchedulersProvider
import app.signup.helpers.RegistrationFormFragmentArgs
import time.JodaTimeWrapper
import app.validation.Validatable
import viewutils.findChildViewById
import viewutils.setOnBackPressed

/**
 * Registration form screen: wires the input fields to RegistrationFormViewModel and renders its
 * outputs. The view setup and input wiring run whether or not the form is prefilled from the user
 * profile. The adapter and output subscriptions further down run in both cases.
 */
@AndroidEntryPoint
class RegistrationFormFragment : Hilt_RegistrationFormFragment<RegistrationFormBinding>() {
    /**
     * Topmost invalid field found by the latest validity pass, or null when that pass found none.
     * The registrationFormFields subscription resets it to null before each pass, and
     * applyFieldValidity fills it. The scroll-to-invalid subscription only reads it.
     */
    var firstInvalidView: View? = null

    /**
     * Used only by the navigateToNextStep subscription, which hands it this fragment and the
     * emitted value.
     */
    @Inject
    lateinit var navigationHelper: NavigationHelper

    /**
     * Supplies the io scheduler each subscription subscribes on and the ui scheduler it observes
     * on before touching views. It is also passed into the text-change and autocomplete helpers.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider
    // Helpers and subclasses read the provider under this name.
    val schedulerProvider: SchedulersProvider get() = schedulersProvider

    @Inject
    lateinit var jodaTimeWrapper: JodaTimeWrapper

    /**
     * The option adapters are lazy fields of the fragment, so one instance lasts as long as the
     * fragment. A recreated view gets the same adapter attached again, and its onItemClick is
     * reassigned in onViewCreated.
     */
    private val genderAdapter by lazy { OptionItemAdapter() }
    private val maritalStatusAdapter by lazy { OptionItemAdapter() }
    private val residentStatusAdapter by lazy { OptionItemAdapter() }
    private val incomeAdapter by lazy { IncomeOptionAdapter() }
    /**
     * Scoped to this fragment, unlike userViewModel below, which is scoped to the activity and so
     * shared with other fragments of the same activity.
     */
    val viewModel: RegistrationFormViewModel by viewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Read in onViewCreated for resumeDestination (whether to prefill) and flowIndicator (passed
     * to the view model).
     */
    private val args: RegistrationFormFragmentArgs by navArgs()
    // The form's helpers reach these under the names below.
    val navArgs: Lazy<RegistrationFormFragmentArgs> = navArgs()
    val registrationFormViewModel: RegistrationFormViewModel get() = viewModel
    /**
     * activityViewModels resolves from the activity's ViewModelStore, so this yields the same
     * UserViewModel instance as userViewModel.
     */
    val userViewModelDelegate: Lazy<UserViewModel> = activityViewModels()
    /** The loading dialog's look, built by the form's supplier (kind 1). */
    val configLazy: Lazy<com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig> =
        lazy { app.signup.helpers.RegistrationFormSupplier(this, 1).invoke() as com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig }
    /**
     * Built on first access with this fragment, and kept for the fragment's lifetime after that.
     */
    val documentNavigator: app.onboarding.navigation.OnboardingNavigator by lazy {
        app.onboarding.navigation.OnboardingNavigator(this)
    }
    /**
     * Lazy because requireContext throws before the fragment is attached; the dialog is only
     * created when first read. The listener's month is Android's zero-based value and is passed
     * through unchanged. For example, picking 15 March 1990 calls onDateOfBirthSelected(1990, 2,
     * 15).
     */
    private val dateOfBirthPicker by lazy {
        DatePickerDialog(requireContext()).apply {
            setOnDateSetListener { _, year, month, dayOfMonth ->
                viewModel.inputs.onDateOfBirthSelected(year, month, dayOfMonth)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Sets the field's flag, and records it as firstInvalidView only when it is invalid and no
         * field is recorded yet. So call order decides which field wins. Example: with
         * firstInvalidView null, if last name and email are both invalid, the last-name call
         * records last name and the email call leaves it. The `as View` cast throws
         * ClassCastException for a Validatable that is not a View.
         */
        @JvmStatic
        fun applyFieldValidity(
            validatable: Validatable,
            registrationFormFragment: RegistrationFormFragment,
            valid: Boolean
        ) {
            validatable.isValid = valid
            if (!valid && registrationFormFragment.firstInvalidView == null) {
                registrationFormFragment.firstInvalidView = validatable as View
            }
        }
    }

    fun isFullScreen(): Boolean = false

    /**
     * Inflates without attaching to `group`, then looks up each required child in a fixed order.
     * The binding is returned only when every lookup succeeds. Because `id` is reassigned just
     * before each lookup and the chain stops at the first null, the thrown message names the
     * earliest missing view in this order.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, group: ViewGroup?): RegistrationFormBinding {
        val view = layoutInflater.inflate(R.layout.fragment_registration_form, group, false)
        // Every required child view must be present; the last looked-up id is reported otherwise.
        var id = R.id.aactilRegistrationFormCountryOfOrigin
        val countryOfOriginLayout =
            findChildViewById(R.id.aactilRegistrationFormCountryOfOrigin, view) as AppAutoCompleteTextInputLayout?
        if (countryOfOriginLayout != null) {
            id = R.id.aactilRegistrationFormOccupation
            val occupationLayout =
                findChildViewById(R.id.aactilRegistrationFormOccupation, view) as AppAutoCompleteTextInputLayout?
            if (occupationLayout != null) {
                id = R.id.aetilRegistrationFormDateOfBirth
                val dateOfBirthLayout =
                    findChildViewById(R.id.aetilRegistrationFormDateOfBirth, view) as AppEditTextInputLayout?
                if (dateOfBirthLayout != null) {
                    id = R.id.aetilRegistrationFormEmail
                    val emailLayout =
                        findChildViewById(R.id.aetilRegistrationFormEmail, view) as AppEditTextInputLayout?
                    if (emailLayout != null) {
                        id = R.id.aetilRegistrationFormFirstName
                        val firstNameLayout =
                            findChildViewById(R.id.aetilRegistrationFormFirstName, view) as AppEditTextInputLayout?
                        if (firstNameLayout != null) {
                            id = R.id.aetilRegistrationFormLastName
                            val lastNameLayout =
                                findChildViewById(R.id.aetilRegistrationFormLastName, view) as AppEditTextInputLayout?
                            if (lastNameLayout != null) {
                                id = R.id.aetilRegistrationFormMiddleName
                                val middleNameLayout =
                                    findChildViewById(R.id.aetilRegistrationFormMiddleName, view) as AppEditTextInputLayout?
                                if (middleNameLayout != null) {
                                    id = R.id.aetilRegistrationFormOccupation
                                    val occupationFreeTextLayout =
                                        findChildViewById(R.id.aetilRegistrationFormOccupation, view) as AppEditTextInputLayout?
                                    if (occupationFreeTextLayout != null) {
                                        id = R.id.atRegistrationForm
                                        val toolbar = findChildViewById(R.id.atRegistrationForm, view) as AppToolbar?
                                        if (toolbar != null) {
                                            id = R.id.atvRegistrationFormGender
                                            val genderTextView =
                                                findChildViewById(R.id.atvRegistrationFormGender, view) as AppTextView?
                                            if (genderTextView != null) {
                                                id = R.id.atvRegistrationFormIncome
                                                val incomeTextView =
                                                    findChildViewById(R.id.atvRegistrationFormIncome, view) as AppTextView?
                                                if (incomeTextView != null) {
                                                    id = R.id.atvRegistrationFormMaritalStatus
                                                    val maritalStatusTextView =
                                                        findChildViewById(R.id.atvRegistrationFormMaritalStatus, view) as AppTextView?
                                                    if (maritalStatusTextView != null) {
                                                        id = R.id.atvRegistrationFormOccupation
                                                        // The occupation label, remark, bottom bar, header
                                                        // image, header, license and small-header views are
                                                        // only checked for presence; none of them is passed
                                                        // into the binding.
                                                        if ((findChildViewById(R.id.atvRegistrationFormOccupation, view) as AppTextView?) != null) {
                                                            id = R.id.atvRegistrationFormRemark
                                                            if ((findChildViewById(R.id.atvRegistrationFormRemark, view) as AppCompatTextView?) != null) {
                                                                id = R.id.atvRegistrationFormResidentStatus
                                                                val residentStatusTextView =
                                                                    findChildViewById(R.id.atvRegistrationFormResidentStatus, view) as AppTextView?
                                                                if (residentStatusTextView != null) {
                                                                    id = R.id.bottomBar
                                                                    if ((findChildViewById(R.id.bottomBar, view) as OneDocKycBottomBar?) != null) {
                                                                        id = R.id.btRegistrationFormNext
                                                                        val nextButton =
                                                                            findChildViewById(R.id.btRegistrationFormNext, view) as Button?
                                                                        if (nextButton != null) {
                                                                            id = R.id.cbNoLastName
                                                                            val noLastNameCheckBox =
                                                                                findChildViewById(R.id.cbNoLastName, view) as CheckBox?
                                                                            if (noLastNameCheckBox != null) {
                                                                                // A root that is not a ConstraintLayout fails here
                                                                                // with ClassCastException rather than the
                                                                                // missing-view NullPointerException.
                                                                                val rootLayout = view as ConstraintLayout
                                                                                id = R.id.ivRegistrationFormHeaderBg
                                                                                if ((findChildViewById(R.id.ivRegistrationFormHeaderBg, view) as AppCompatImageView?) != null) {
                                                                                    id = R.id.rvRegistrationFormGender
                                                                                    val genderRecyclerView =
                                                                                        findChildViewById(R.id.rvRegistrationFormGender, view) as RecyclerView?
                                                                                    if (genderRecyclerView != null) {
                                                                                        id = R.id.rvRegistrationFormIncome
                                                                                        val incomeRecyclerView =
                                                                                            findChildViewById(R.id.rvRegistrationFormIncome, view) as RecyclerView?
                                                                                        if (incomeRecyclerView != null) {
                                                                                            id = R.id.rvRegistrationFormMaritalStatus
                                                                                            val maritalStatusRecyclerView =
                                                                                                findChildViewById(R.id.rvRegistrationFormMaritalStatus, view) as RecyclerView?
                                                                                            if (maritalStatusRecyclerView != null) {
                                                                                                id = R.id.rvRegistrationFormResidentStatus
                                                                                                val residentStatusRecyclerView =
                                                                                                    findChildViewById(R.id.rvRegistrationFormResidentStatus, view) as RecyclerView?
                                                                                                if (residentStatusRecyclerView != null) {
                                                                                                    id = R.id.svRegistrationForm
                                                                                                    val scrollView =
                                                                                                        findChildViewById(R.id.svRegistrationForm, view) as ScrollView?
                                                                                                    if (scrollView != null) {
                                                                                                        id = R.id.tvRegistrationFormHeader
                                                                                                        if ((findChildViewById(R.id.tvRegistrationFormHeader, view) as AppCompatTextView?) != null) {
                                                                                                            id = R.id.tvRegistrationFormLicense
                                                                                                            if ((findChildViewById(R.id.tvRegistrationFormLicense, view) as TextView?) != null) {
                                                                                                                id = R.id.tvRegistrationFormSmallHeader
                                                                                                                if ((findChildViewById(R.id.tvRegistrationFormSmallHeader, view) as AppCompatTextView?) != null) {
                                                                                                                    return RegistrationFormBinding(
                                                                                                                        rootLayout, countryOfOriginLayout, occupationLayout,
                                                                                                                        dateOfBirthLayout, emailLayout, firstNameLayout, lastNameLayout,
                                                                                                                        middleNameLayout, occupationFreeTextLayout, toolbar, genderTextView,
                                                                                                                        incomeTextView, maritalStatusTextView, residentStatusTextView,
                                                                                                                        nextButton, noLastNameCheckBox, genderRecyclerView,
                                                                                                                        incomeRecyclerView, maritalStatusRecyclerView,
                                                                                                                        residentStatusRecyclerView, scrollView
                                                                                                                    )
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its "package:type/entry" form so the message
        // names the view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Both conditions are needed: the view model must report no person loaded yet, and the
        // screen must not have been opened with ONBOARDING as resumeDestination. For example,
        // resuming to ONBOARDING skips the prefill even on a first load.
        val shouldLoadFromUser =
            !viewModel.outputs.isPersonLoaded && args.resumeDestination != ResumeDestination.ONBOARDING
        if (shouldLoadFromUser) {
            // Runs before any field is wired, and its subscription is kept in `disposables` with
            // the others.
            prefillFromUser(userViewModel.outputs.userProfile())
        }
        run {
            with(getBinding()) {
                // Like every output subscription below, upstream work is subscribed on the io
                // scheduler and results are delivered on the ui scheduler, so views are only
                // changed from there.
                disposables.add(
                    viewModel.countryResponses
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        // The Thai and Myanmar flows show their home country (the form consumer's kind 7).
                        .subscribe(app.signup.helpers.RegistrationFormConsumer(this@RegistrationFormFragment, 7))
                )
                // Each emitted occupation list replaces the suggestions of the occupation
                // autocomplete field through setItems.
                disposables.add(
                    viewModel.occupationResponses
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(aactilRegistrationFormOccupation::setItems)
                )
                aactilRegistrationFormOccupation.setFocusable(false)
                val genderRecyclerView = rvRegistrationFormGender
                genderRecyclerView.adapter = genderAdapter
                // Each option list has its item animator removed, so submitList updates show the
                // new row state at once, without the default change animation.
                genderRecyclerView.itemAnimator = null
                val maritalStatusRecyclerView = rvRegistrationFormMaritalStatus
                maritalStatusRecyclerView.adapter = maritalStatusAdapter
                maritalStatusRecyclerView.itemAnimator = null
                val residentStatusRecyclerView = rvRegistrationFormResidentStatus
                residentStatusRecyclerView.adapter = residentStatusAdapter
                residentStatusRecyclerView.itemAnimator = null
                val incomeRecyclerView = rvRegistrationFormIncome
                incomeRecyclerView.adapter = incomeAdapter
                incomeRecyclerView.itemAnimator = null
                // One input type, combined with bitwise or, is shared by the first, middle and
                // last name fields: capitalize each word, person-name variation.
                val personNameInput = InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                aetilRegistrationFormFirstName.setInputType(personNameInput)
                aetilRegistrationFormMiddleName.setInputType(personNameInput)
                aetilRegistrationFormLastName.setInputType(personNameInput)
                val emailLayout = aetilRegistrationFormEmail
                // The email field gets the email-address variation, and its keyboard action is
                // Done.
                emailLayout.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                emailLayout.setImeAction(EditorInfo.IME_ACTION_DONE)
                // The date of birth is picked from a dialog, not typed.
                val dateOfBirthLayout = aetilRegistrationFormDateOfBirth
                dateOfBirthLayout.setFocusable(false)
                // TYPE_NULL together with the non-focusable setting stops the field from taking
                // typed text or opening the soft keyboard, so it only reacts to the click listener
                // set below.
                dateOfBirthLayout.setInputType(InputType.TYPE_NULL)
                // Free-text occupation is capped at 100 characters.
                aetilRegistrationFormOccupation.setMaxLength(100)
            }
            with(getBinding()) {
                val toolbar = atRegistrationForm
                // The left toolbar button and the system back press both navigate up one
                // destination. The right button finishes the whole activity instead.
                toolbar.leftButtonListener = { findNavController().navigateUp() }
                toolbar.rightButtonListener = { requireActivity().finish() }
                setOnBackPressed(this@RegistrationFormFragment) { findNavController().navigateUp() }
                // Each emission's text is converted to a String before it reaches the view model,
                // so only a snapshot of the field is passed on, never the editable itself.
                disposables.add(
                    l0_2.f(aetilRegistrationFormFirstName.etEditTextInput, schedulersProvider)
                        .subscribe { viewModel.inputs.onFirstNameChanged(it.text.toString()) }
                )
                disposables.add(
                    l0_2.f(aetilRegistrationFormMiddleName.etEditTextInput, schedulersProvider)
                        .subscribe { viewModel.inputs.onMiddleNameChanged(it.text.toString()) }
                )
                disposables.add(
                    l0_2.f(aetilRegistrationFormLastName.etEditTextInput, schedulersProvider)
                        .subscribe { viewModel.inputs.onLastNameChanged(it.text.toString()) }
                )
                // Checking the box disables the last-name field and unchecking enables it again;
                // the field is updated before the view model is told.
                cbNoLastName.setOnCheckedChangeListener { _, isChecked ->
                    aetilRegistrationFormLastName.isEnabled = !isChecked
                    viewModel.inputs.onNoLastNameChecked(isChecked)
                }
                disposables.add(
                    l0_2.f(aetilRegistrationFormEmail.etEditTextInput, schedulersProvider)
                        .subscribe { viewModel.inputs.onEmailChanged(it.text.toString()) }
                )
                aetilRegistrationFormDateOfBirth.etEditTextInput.setOnClickListener(app.dialog.ActionClickListener(this@RegistrationFormFragment, 9))
                disposables.add(
                    autoCompleteTextChanges(aactilRegistrationFormCountryOfOrigin.actvAppAutocompleteTextView, schedulersProvider)
                        .subscribe { viewModel.inputs.onCountryOfOriginChanged(it.text.toString()) }
                )
                val scrollView = svRegistrationForm
                // Any scroll of the form closes both autocomplete dropdowns, so an open suggestion
                // popup does not stay where its field was before the scroll.
                scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                    aactilRegistrationFormCountryOfOrigin.actvAppAutocompleteTextView.dismissDropDown()
                    aactilRegistrationFormOccupation.actvAppAutocompleteTextView.dismissDropDown()
                }
                val occupationLayout = aactilRegistrationFormOccupation
                // Picking a suggestion passes the clicked item to the view model. Typed text goes
                // separately through onOccupationChanged below.
                setOnAutoCompleteItemClick(occupationLayout.actvAppAutocompleteTextView) {
                    viewModel.inputs.onOccupationSelected(it)
                }
                disposables.add(
                    autoCompleteTextChanges(occupationLayout.actvAppAutocompleteTextView, schedulersProvider)
                        .subscribe {
                            // Every change in the occupation autocomplete text first empties the
                            // free-text occupation field, then forwards the new text. Any free
                            // text typed earlier is therefore discarded when the occupation text
                            // changes.
                            aetilRegistrationFormOccupation.setText("")
                            viewModel.inputs.onOccupationChanged(it.text.toString())
                        }
                )
                disposables.add(
                    l0_2.f(aetilRegistrationFormOccupation.etEditTextInput, schedulersProvider)
                        .subscribe { viewModel.inputs.onOccupationFreeTextChanged(it.text.toString()) }
                )
                // The adapters outlive the view, so these assignments replace any click lambda set
                // by an earlier onViewCreated rather than adding a second one.
                genderAdapter.onItemClick = { viewModel.inputs.onGenderSelected(it) }
                maritalStatusAdapter.onItemClick = { viewModel.inputs.onMaritalStatusSelected(it) }
                residentStatusAdapter.onItemClick = { viewModel.inputs.onResidentStatusSelected(it) }
                incomeAdapter.onItemClick = { viewModel.inputs.onIncomeSelected(it) }
                val nextButton = btRegistrationFormNext
                val formInputs = viewModel.inputs
                // The inputs object is read once here, and the click lambda calls onNextClicked on
                // that object.
                disposables.add(throttleClicks(nextButton) { formInputs.onNextClicked() })
                val formViewModel = viewModel.inputs
                // This subscription is held by the view model, not the fragment's
                // disposables, so it is tied to the view model's lifetime. withLatestFrom
                // drops hasConstantLoaded events that arrive before countryResponses has emitted.
                // firstOrError then takes only the first pair, so onConstantsLoaded runs at most
                // once.
                formViewModel.addDisposable(
                    formViewModel.hasConstantLoaded
                        .withLatestFrom(formViewModel.countryResponses)
                        .subscribeOn(formViewModel.schedulersProvider.io())
                        .observeOn(formViewModel.schedulersProvider.ui())
                        .firstOrError()
                        .subscribeBy(onSuccess = { (_, countryResponses) ->
                            formViewModel.onConstantsLoaded(countryResponses)
                        })
                )
            }
            // Sets the tracking screen name after the view wiring is done.
            screenName = ScreenName.PERSONAL_INFORMATION_SCREEN.screenName
            // The flow indicator from the navigation arguments is passed to the view model on
            // every view creation.
            viewModel.inputs.setEKycIndicator(args.flowIndicator)
        }
        // Option lists are pushed into adapters that were already attached to their RecyclerViews
        // above, so a list shows as soon as it is submitted.
        disposables.add(
            viewModel.outputs.genderUiModels
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(genderAdapter::submitList)
        )
        disposables.add(
            viewModel.outputs.maritalStatusUiModels
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(maritalStatusAdapter::submitList)
        )
        disposables.add(
            viewModel.outputs.residentStatusUiModels
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(residentStatusAdapter::submitList)
        )
        disposables.add(
            viewModel.outputs.incomeUiModels
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(incomeAdapter::submitList)
        )
        // The Next button's enabled state simply mirrors each emitted Boolean.
        disposables.add(
            viewModel.outputs.enableNextStepButton
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { binding.btRegistrationFormNext.isEnabled = it }
        )
        // The emitted value is ignored; any emission finishes the hosting activity.
        disposables.add(
            viewModel.outputs.finishFormSubmission
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { requireActivity().finish() }
        )
        // Passes this fragment and the emitted value to the navigation helper, which decides where
        // to go.
        disposables.add(
            viewModel.outputs.navigateToNextStep
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { navigationHelper.navigateToNextStep(this, it) }
        )
        // Only first, middle and last name and email are written into the fields from the emitted
        // person; the other fields are not set by this subscription.
        disposables.add(
            viewModel.outputs.personUiModel
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { person ->
                    with(getBinding()) {
                        aetilRegistrationFormFirstName.setText(person.firstName)
                        aetilRegistrationFormMiddleName.setText(person.middleName)
                        aetilRegistrationFormLastName.setText(person.lastName)
                        aetilRegistrationFormEmail.setText(person.email)
                    }
                }
        )
        // Errors arrive as ordinary items, so one failure shows a dialog and the stream keeps
        // delivering later errors instead of terminating.
        disposables.add(
            viewModel.outputs.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { showError(it) }
        )
        // Each pass resets the record, then checks fields in the fixed order first name, last
        // name, email, date of birth, country of origin. Example: if only email and country are
        // invalid, firstInvalidView ends as the email field. Middle name and occupation are not
        // part of this pass.
        disposables.add(
            viewModel.outputs.registrationFormFields
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { fields ->
                    firstInvalidView = null
                    with(getBinding()) {
                        applyFieldValidity(aetilRegistrationFormFirstName, this@RegistrationFormFragment, fields.isFirstNameValid)
                        applyFieldValidity(aetilRegistrationFormLastName, this@RegistrationFormFragment, fields.isLastNameValid)
                        applyFieldValidity(aetilRegistrationFormEmail, this@RegistrationFormFragment, fields.isEmailValid)
                        applyFieldValidity(aetilRegistrationFormDateOfBirth, this@RegistrationFormFragment, fields.isDateOfBirthValid)
                        applyFieldValidity(aactilRegistrationFormCountryOfOrigin, this@RegistrationFormFragment, fields.isCountryOfOriginValid)
                    }
                }
        )
        disposables.add(
            viewModel.outputs.scrollToFirstInvalidField
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe {
                    // Does nothing when the latest pass found no invalid field. Only the vertical
                    // position changes, to the recorded view's top; x stays 0.
                    firstInvalidView?.let { invalidView ->
                        binding.svRegistrationForm.smoothScrollTo(0, invalidView.top)
                    }
                }
        )
        // The view is read once from the binding here. Setting isVisible to false uses GONE, so
        // the hidden field takes no space in the layout.
        val occupationFreeTextLayout = binding.aetilRegistrationFormOccupation
        disposables.add(
            viewModel.outputs.isShowOccupationFreeText
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { occupationFreeTextLayout.isVisible = it }
        )
    }

    /**
     * The dialog's message is built by e_2.p from the context and the error. requireContext throws
     * if the fragment is detached, so this must run while the fragment is attached.
     */
    fun showError(error: Throwable) {
        showAlertDialog(requireContext(), message = e_2.p(requireContext(), error))
    }

    /**
     * Every Person the observable emits is handed to prefillPerson, and a failure shows the error
     * dialog. Unlike the other subscriptions, no schedulers are applied here, so delivery happens
     * on whatever thread the observable emits on. The disposable is kept in `disposables` with the
     * rest.
     */
    fun prefillFromUser(observable: Observable<Person>) {
        val disposable = observable.subscribeBy(
            onNext = viewModel.inputs::prefillPerson,
            onError = { showError(it) }
        )
        disposables.add(disposable)
    }
}
