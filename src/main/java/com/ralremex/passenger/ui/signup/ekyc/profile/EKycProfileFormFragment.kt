/*
 * Builds and drives a profile form screen where the user enters an e-mail, picks an occupation
 * (with a free-text field for one choice), a marital status, a resident status and an income
 * range. createViewBinding inflates the layout and checks that every required view exists before
 * it builds the binding. onViewCreated takes one of two paths. When resuming from another step, it
 * hides the form and only listens to the current user state. Otherwise it wires each input to
 * formViewModel and refreshes the user first. On both paths it then subscribes to the view model's
 * output relays to fill the lists, toggle Next, navigate and show errors. firstInvalidView is
 * state shared between steps: setFieldValidity records the first invalid field, and the
 * validateSteps subscription focuses it and then clears it.
 */
package com.ralremex.passenger.ui.signup.ekyc.profile

import app.options.adapter.OptionItemAdapter as IncomeBoundRecyclerListAdapter
import app.options.adapter.IncomeOptionAdapter
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import autocomplete.onItemClick
import autocomplete.textChanges
import click.throttleClick
import com.bumptech.glide.e_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.occupation.SegmentResponse
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.error.registration.RegistrationError
import com.ralremex.passenger.data.model.form.EKycProfileFormInput
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.ralremex.passenger.usecase.tracking.ScreenName
import com.google.android.play.core.assetpacks.l0_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEKycProfileFormBinding
import dialogs.showAlert
import app.validation.Validatable as AppInputLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator
import app.ekyc2.EKycProfileFormFragmentArgs
import schedulers.SchedulersProvider
import app.payment.UserProfile
import viewextensions.setVisible
import viewutils.findChildViewById
import viewutils.showToast

/**
 * Hilt injects documentNavigator and schedulersProvider into this fragment; both are read in
 * onViewCreated, so they are set by the time the view exists.
 */
@AndroidEntryPoint
class EKycProfileFormFragment : Hilt_EKycProfileFormFragment<FragmentEKycProfileFormBinding>() {
    /**
     * validateInputOrReset only forwards to the private setFieldValidity, so callers outside the
     * class reach the same firstInvalidView bookkeeping.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        // The merged consumer (app.ekyc2.EKycProfileFormConsumer) marks each field through
        // setFieldValidity in R8's static form.
        @JvmStatic
        fun validateInputOrReset(editText: AppInputLayout, fragment: EKycProfileFormFragment, isValid: Boolean) =
            fragment.setFieldValidity(editText, isValid)
    }

    /**
     * Marital and resident status use two separate instances of the same adapter type, so each
     * list keeps its own items and its own onItemClick handler; each is created on first access,
     * either in a setup call or in an output subscription.
     */
    private val maritalStatusAdapter: IncomeBoundRecyclerListAdapter by lazy {
        IncomeBoundRecyclerListAdapter()
    }
    private val residentStatusAdapter: IncomeBoundRecyclerListAdapter by lazy {
        IncomeBoundRecyclerListAdapter()
    }
    /**
     * The income list has its own adapter type; it receives IncomeOptionUiModel lists whose
     * checked flags the view model rewrites on each pick.
     */
    private val incomeAdapter: IncomeOptionAdapter by lazy {
        IncomeOptionAdapter()
    }

    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    /**
     * Holds the first field marked invalid since it was last cleared; setFieldValidity sets it
     * only while it is null, and the validateSteps subscriber focuses it and sets it back to null,
     * so each validation round can record a new field.
     */
    var firstInvalidView: View? = null

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    override fun isLightStatusBar(): Boolean = false

    /**
     * The form view model lives as long as this fragment, while userViewModel comes from the
     * activity and is shared with the activity's other fragments.
     */
    val formViewModel: EKycProfileFormViewModel by viewModels()

    private val userViewModel: UserViewModel by activityViewModels()

    /**
     * Read lazily from the navigation arguments; only isResumingFromOtherStep uses it, to tell
     * whether this screen was the resume target.
     */
    private val resumeDestinationArgs: EKycProfileFormFragmentArgs by navArgs()

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEKycProfileFormBinding {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // machinery adds the view itself.
        val view = layoutInflater.inflate(R.layout.fragment_e_kyc_profile_form, container, false)
        // Tracks the id of the next required view so a missing one can be reported.
        var missingId = R.id.aactilEKycProfileFormOccupation
        val occupationLayout: AppAutoCompleteTextInputLayout? =
            findChildViewById(R.id.aactilEKycProfileFormOccupation, view)
        if (occupationLayout != null) {
            missingId = R.id.aetilEKycProfileFormEmail
            val emailLayout: AppEditTextInputLayout? = findChildViewById(R.id.aetilEKycProfileFormEmail, view)
            if (emailLayout != null) {
                missingId = R.id.aetilEKycProfileFormOccupation
                val occupationFreeTextLayout: AppEditTextInputLayout? =
                    findChildViewById(R.id.aetilEKycProfileFormOccupation, view)
                if (occupationFreeTextLayout != null) {
                    missingId = R.id.atEKycProfileForm
                    val toolbar: AppToolbar? = findChildViewById(R.id.atEKycProfileForm, view)
                    if (toolbar != null) {
                        missingId = R.id.bottomBarNFC
                        // The bottom bar, the header image and the five text views are only
                        // checked for presence; they are not passed to the binding.
                        if (findChildViewById<OneDocKycBottomBar>(R.id.bottomBarNFC, view) != null) {
                            missingId = R.id.btEKycProfileFormNext
                            val nextButton: Button? = findChildViewById(R.id.btEKycProfileFormNext, view)
                            if (nextButton != null) {
                                missingId = R.id.ivEKycProfileFormHeaderBg
                                if (findChildViewById<AppCompatImageView>(R.id.ivEKycProfileFormHeaderBg, view) != null) {
                                    missingId = R.id.rvEKycProfileFormIncome
                                    val incomeList: RecyclerView? =
                                        findChildViewById(R.id.rvEKycProfileFormIncome, view)
                                    if (incomeList != null) {
                                        missingId = R.id.rvEKycProfileFormMaritalStatus
                                        val maritalStatusList: RecyclerView? =
                                            findChildViewById(R.id.rvEKycProfileFormMaritalStatus, view)
                                        if (maritalStatusList != null) {
                                            missingId = R.id.rvEKycProfileFormResidentStatus
                                            val residentStatusList: RecyclerView? =
                                                findChildViewById(R.id.rvEKycProfileFormResidentStatus, view)
                                            if (residentStatusList != null) {
                                                missingId = R.id.tvEKycProfileFormIncome
                                                if (findChildViewById<AppCompatTextView>(R.id.tvEKycProfileFormIncome, view) != null) {
                                                    missingId = R.id.tvEKycProfileFormLicense
                                                    if (findChildViewById<TextView>(R.id.tvEKycProfileFormLicense, view) != null) {
                                                        missingId = R.id.tvEKycProfileFormMaritalStatus
                                                        if (findChildViewById<TextView>(R.id.tvEKycProfileFormMaritalStatus, view) != null) {
                                                            missingId = R.id.tvEKycProfileFormResidentStatus
                                                            if (findChildViewById<TextView>(R.id.tvEKycProfileFormResidentStatus, view) != null) {
                                                                missingId = R.id.tvEKycProfileFormTitle
                                                                if (findChildViewById<TextView>(R.id.tvEKycProfileFormTitle, view) != null) {
                                                                    // The root is cast to ConstraintLayout, so a layout
                                                                    // with another root type fails here with a
                                                                    // ClassCastException instead of the missing-view
                                                                    // error.
                                                                    return FragmentEKycProfileFormBinding(
                                                                        view as ConstraintLayout,
                                                                        occupationLayout,
                                                                        emailLayout,
                                                                        occupationFreeTextLayout,
                                                                        toolbar,
                                                                        nextButton,
                                                                        incomeList,
                                                                        maritalStatusList,
                                                                        residentStatusList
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
        // missingId holds the id of the first lookup that returned null; for example, if the
        // occupation and e-mail layouts exist but the free-text layout does not, it is
        // R.id.aetilEKycProfileFormOccupation, and getResourceName turns it into the
        // package:id/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // True only when the view model has not been initialized and the resume destination is
        // some other step; in that case the whole form stays hidden until personUiModel emits.
        val isUserCompletedPreviousRegistration = isResumingFromOtherStep
        binding.root.setVisible(!isUserCompletedPreviousRegistration)
        if (isUserCompletedPreviousRegistration) {
            // On the resume path no inputs are wired and no refresh is requested; the current user
            // state is observed as it stands.
            observeUser(userViewModel.output.currentUserState)
        } else {
            with(binding) {
                setupTextField()
                setupMaritalStatusRV()
                setupResidentStatusRV()
                setupOccupation()
                setupIncomeRV()
                // Caps the free-text occupation at 100 characters.
                aetilEKycProfileFormOccupation.maxLength = 100
            }
            with(binding) {
                // Back returns to the previous onboarding step, while the right button finishes
                // the whole activity rather than just this screen.
                atEKycProfileForm.leftButtonListener = documentNavigator::navigateBack
                atEKycProfileForm.rightButtonListener = { requireActivity().finish() }
                // For each emission the consumer runs before validateField, so any field it marks
                // invalid is already in firstInvalidView when the one-field list reaches
                // validateSteps and the focus step runs.
                disposables.add(
                    l0_2.f(aetilEKycProfileFormEmail.etEditTextInput, schedulersProvider)
                        .subscribe { email ->
                            // The typed e-mail goes into the form, with its validity (the merged consumer's kind 6).
                            app.ekyc2.EKycProfileFormConsumer(this@EKycProfileFormFragment, 6).accept(email)
                            formViewModel.inputs.validateField(
                                EKycProfileFormInput.EKycProfileFormField.Email(email.text.toString())
                            )
                        }
                )
                // The view model rebuilds its list through select and republishes it on
                // maritalStatusUiModels, which the subscription below submits back to this
                // adapter.
                maritalStatusAdapter.onItemClick = { status ->
                    formViewModel.inputs.onMaritalStatusSelected(status)
                }
                residentStatusAdapter.onItemClick = { status ->
                    formViewModel.inputs.onResidentStatusSelected(status)
                }
                // Focus is cleared before the pick is forwarded; onOccupationSelected stores the
                // title, shows the free-text field only for the "others" title and sends the
                // occupation id to personRepository.
                aactilEKycProfileFormOccupation.actvAppAutocompleteTextView.onItemClick { occupation: SegmentResponse ->
                    aactilEKycProfileFormOccupation.clearFocus()
                    formViewModel.inputs.onOccupationSelected(occupation)
                }
                // The autocomplete is judged only on whether its text is non-blank; a blank text
                // marks it invalid and, if no field is recorded yet, makes it firstInvalidView.
                disposables.add(
                    aactilEKycProfileFormOccupation.actvAppAutocompleteTextView.textChanges(schedulersProvider)
                        .subscribe { text ->
                            setFieldValidity(aactilEKycProfileFormOccupation, text.isNotBlank())
                        }
                )
                // Same pattern as the e-mail field, but the validated value is the free text typed
                // for the "others" occupation.
                disposables.add(
                    l0_2.f(aetilEKycProfileFormOccupation.etEditTextInput, schedulersProvider)
                        .subscribe { text ->
                            // The free text goes into the form (the merged consumer's kind 7).
                            app.ekyc2.EKycProfileFormConsumer(this@EKycProfileFormFragment, 7).accept(text)
                            formViewModel.inputs.validateField(
                                EKycProfileFormInput.EKycProfileFormField.Occupation(text.text.toString())
                            )
                        }
                )
                // The view model rewrites the checked flags so that only the tapped range is
                // checked, stores the range as salary and validates it.
                incomeAdapter.onItemClick = { income ->
                    formViewModel.inputs.onIncomeSelected(income)
                }
                // The click subscription goes into disposables, so it is released with the
                // other subscriptions.
                disposables.add(
                    btEKycProfileFormNext.throttleClick { app.ekyc2.EKycSubmitAction(this@EKycProfileFormFragment, 1).run() }
                )
            }
            // refreshUser(true, null) runs first; flatMapping finishRefreshingUser to
            // currentUserState means no user state is handled until a refresh finishes, and each
            // later finish adds another inner subscription whose states are all merged in.
            val currentUserViewModel = userViewModel
            currentUserViewModel.inputs.refreshUser(true, null)
            observeUser(
                currentUserViewModel.output.finishRefreshingUser
                    .flatMap { currentUserViewModel.output.currentUserState }
            )
            // The screen name is set only for the full form, not for the hidden resume path.
            screenName = ScreenName.PERSONAL_INFORMATION_SCREEN.value
        }

        // These subscriptions are made on both paths and all go into disposables; the resume path
        // relies on personUiModel to show the form and on navigateToNextStep to move on.
        val outputs = formViewModel.outputs
        // passportMrzParcel is a BehaviorRelay, so each new subscriber, including one made after
        // the view is recreated, receives the latest parcel at once and navigates to the passport
        // scan.
        disposables.add(
            outputs.passportMrzParcel
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { parcel -> documentNavigator.navigateToPassportScan(parcel) }
        )
        // Results on validateEmail go through setFieldValidity, so an invalid address can become
        // firstInvalidView.
        disposables.add(
            outputs.validateEmail
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { isValid -> setFieldValidity(binding.aetilEKycProfileFormEmail, isValid) }
        )
        // The lazy adapters are read once into locals, so each emission reuses the same instance
        // the RecyclerView was given in setup.
        val maritalStatusAdapter = maritalStatusAdapter
        disposables.add(
            outputs.maritalStatusUiModels
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { uiModels -> maritalStatusAdapter.submitList(uiModels) }
        )
        val residentStatusAdapter = residentStatusAdapter
        disposables.add(
            outputs.residentStatusUiModels
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { uiModels -> residentStatusAdapter.submitList(uiModels) }
        )
        // The occupation options are held by the autocomplete layout itself, not by a RecyclerView
        // adapter.
        val occupationLayout = binding.aactilEKycProfileFormOccupation
        disposables.add(
            outputs.occupationResponses
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { occupations -> occupationLayout.setDropDownItems(occupations) }
        )
        val incomeAdapter = incomeAdapter
        disposables.add(
            outputs.incomeUiModels
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { uiModels -> incomeAdapter.submitList(uiModels) }
        )
        // enableNextButton starts as false, so Next stays disabled until the form relay reports
        // occupation, marital status, resident status and income as valid together.
        val nextButton = binding.btEKycProfileFormNext
        disposables.add(
            outputs.enableNextButton
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { isEnabled -> nextButton.isEnabled = isEnabled }
        )
        // navigateToNextStep is a PublishRelay, so unlike the behavior relays it does not replay;
        // only successes of submitRegistration after this subscription navigate.
        disposables.add(
            outputs.navigateToNextStep
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { documentNavigator.navigateToNextStep() }
        )
        // personUiModel feeds two subscriptions: this one makes the root visible, which undoes the
        // hiding on the resume path, and the next one fills the form.
        disposables.add(
            outputs.personUiModel
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { binding.root.setVisible(true) }
        )
        // The person's answers and e-mail fill the form (the merged consumer's kind 5).
        disposables.add(
            outputs.personUiModel
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(app.ekyc2.EKycProfileFormConsumer(this, 5))
        )
        // Starts false and turns true only when the picked occupation's title is "others".
        val occupationFreeTextLayout = binding.aetilEKycProfileFormOccupation
        disposables.add(
            outputs.isShowOccupationFreeText
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { show -> occupationFreeTextLayout.isVisible = show }
        )
        // The field list is ignored; each validation only moves focus to the first field marked
        // invalid since the last round, then clears it, and if no field was marked nothing is
        // focused.
        disposables.add(
            formViewModel.outputs.validateSteps
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe {
                    firstInvalidView?.requestFocus()
                    firstInvalidView = null
                }
        )
        // Errors published by the view model, including failed loads, occupation updates and
        // submits, reach showError.
        disposables.add(
            outputs.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { error -> showError(error) }
        )
    }

    private fun setupIncomeRV() = with(binding) {
        rvEKycProfileFormIncome.adapter = incomeAdapter
        // With no item animator, lists republished with new checked flags update without change
        // animations.
        rvEKycProfileFormIncome.itemAnimator = null
    }

    private fun setupOccupation() = with(binding) {
        // The occupation layout itself is made non-focusable; the click and text subscriptions
        // work on its inner autocomplete view.
        aactilEKycProfileFormOccupation.isFocusable = false
    }

    private fun setupResidentStatusRV() = with(binding) {
        rvEKycProfileFormResidentStatus.adapter = residentStatusAdapter
        rvEKycProfileFormResidentStatus.itemAnimator = null
    }

    private fun setupMaritalStatusRV() = with(binding) {
        rvEKycProfileFormMaritalStatus.adapter = maritalStatusAdapter

        rvEKycProfileFormMaritalStatus.itemAnimator = null
    }

    private fun setupTextField() = with(binding) {
        // The e-mail field gets the e-mail address input variation and a Done action on the
        // keyboard.
        aetilEKycProfileFormEmail.setInputType(
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        )
        aetilEKycProfileFormEmail.setImeAction(
            EditorInfo.IME_ACTION_DONE
        )
    }

    /**
     * Records only the first invalid field, and a later valid call does not clear
     * firstInvalidView. For example, an invalid e-mail followed by a blank occupation keeps the
     * e-mail layout as the focus target until validateSteps clears it. editText is cast to View,
     * so a Validatable that is not a View throws here when it is recorded.
     */
    private fun setFieldValidity(
        editText: AppInputLayout,
        isValid: Boolean,
    ) {
        editText.setValid(isValid)

        if (!isValid && firstInvalidView == null) {
            firstInvalidView = editText as View
        }
    }

    /**
     * Example: a resumeDestination of E_KYC_PROFILE_FORM gives false, so the form is shown; any
     * other destination gives true only while isAlreadyInitialized is false.
     */
    val isResumingFromOtherStep: Boolean
        get() = !formViewModel.outputs.isAlreadyInitialized &&
                resumeDestinationArgs.resumeDestination != ResumeDestination.E_KYC_PROFILE_FORM

    // The merged callbacks' (EKycCallbackAdapter kind 1) name for showError.
    fun handleError(error: Throwable) = showError(error)

    /**
     * A FormSubmissionRegistrationError is shown as an alert dialog and every other error as a
     * toast; both use the value e_2.p returns for the context and the error.
     */
    fun showError(error: Throwable) {
        when (error) {
            is RegistrationError.FormSubmissionRegistrationError -> {
                requireContext().showAlert(
                    body = e_2.p(requireContext(), error),
                )
            }
            else -> {
                showToast(
                    e_2.p(requireContext(), error)
                )
            }
        }
    }

    /**
     * Errors are routed to showError. Each signed-in user state's profile overwrites inputs.userProfile, and
     * submitRegistration sends that value.
     */
    private fun observeUser(observable: Observable<*>) {
        // An error ends this subscription, so after showError no later user state is observed.
        val userStates = observable
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
        // inputs is the view model itself, so writing userProfile sets the value
        // submitRegistration sends.
        val inputs = formViewModel.inputs
        // Only the two logged-in states overwrite userProfile; any other state leaves the previous
        // profile in place but still reaches both callbacks.
        disposables.add(
            userStates.subscribeBy(
                onError = { error -> showError(error) },
                onNext = { userState ->
                    when (userState) {
                        is app.auth.session.LoggedInVerified -> inputs.userProfile = userState.userProfile
                        is app.auth.session.LoggedInNonVerified -> inputs.userProfile = userState.userProfile
                    }
                    // The user's passport parcel for the submit (EKycCallbackAdapter kind 0), and the
                    // person and e-mail loaded into the form, or a resume continued
                    // (EKycProfileFormConsumer kind 0).
                    app.ekyc2.EKycCallbackAdapter(formViewModel.selfAlias, 0).invoke(userState)
                    app.ekyc2.EKycProfileFormConsumer(this, 0).accept(userState as Any)
                },
            )
        )
    }
}
