/*
 * Shows a scanned passport's preview beside a form the passenger confirms or fills in, and moves
 * on when Next is tapped. The binding is built by hand. onViewCreated then takes one of two paths:
 * it resumes an earlier step of the document flow and returns, or it sets up the inputs and
 * subscribes to the view model's relays. Those relays drive the preview, the Thai ID section, the
 * Next button, the progress bar, the field errors and navigation. Data loads are kept in the view
 * model's disposables, while view subscriptions go into the fragment's. Leaving always goes
 * through confirmLeave, which asks first unless the view model already marks leaving as confirmed.
 */
package com.ralremex.passenger.ui.signup.passport.confirmation

import com.ralremex.passenger.ui.signup.setText
import com.ralremex.passenger.ui.signup.getBinding
import com.ralremex.passenger.ui.signup.binding
import com.ralremex.passenger.ui.signup.setItems
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import analytics.AppEventLogger
import clicks.singleClicksDebounce
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppTextView
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.form.PassportConfirmationFormInput
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.ralremex.passenger.usecase.tracking.FacebookEvent
import com.ralremex.passenger.usecase.tracking.FirebaseEvent
import com.ralremex.passenger.usecase.tracking.ScreenName
import dagger.hilt.android.AndroidEntryPoint
import databinding.PassportConfirmationBinding as FragmentPassportConfirmationBinding
import dialogs.showVerticalAlertDialog
import documents.PassportDocument
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.plusAssign
import com.ralremex.passenger.ui.signup.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger
import app.onboarding.navigation.OnboardingNavigator
import app.passport2.PassportConfirmationFragmentArgs
import schedulers.SchedulersProvider
import viewutils.findChildViewById
import viewutils.setOnBackPressed

@AndroidEntryPoint
class PassportConfirmationFragment :
    Hilt_PassportConfirmationFragment<FragmentPassportConfirmationBinding>() {
    companion object {
        // Read by the Java helpers as the class's static $stable marker.
        const val `$stable` = 0
        const val DEFAULT_VALUE = 0
    }


    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var eventLogger: AppEventLogger

    /**
     * Every forward move (navigateToNextStep) and every exit (closeDocumentFlow) of this screen
     * goes through this navigator.
     */
    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    // The date pickers of the form (PassportConfirmationClickListener kinds 0 and 1) read it.
    @Inject
    lateinit var jodaTimeWrapper: app.time.JodaTimeWrapper

    /**
     * Scoped to the hosting activity, so the user state and fetch-profile use case are the same
     * instances the other sign-up screens see.
     */
    private val userViewModel by activityViewModels<UserViewModel>()
    /**
     * Scoped to this fragment, so its relays and isLeaveConfirmed outlive a view recreation and
     * are read again by the next onViewCreated.
     */
    private val passportConfirmationViewModel by viewModels<PassportConfirmationViewModel>()
    // The screen's helpers read the view model through this call.
    @JvmName("passportConfirmationViewModelOf")
    fun getPassportConfirmationViewModel(): PassportConfirmationViewModel = passportConfirmationViewModel
    /** The screen's helpers navigate through this call (the injected document navigator). */
    fun getNavigationHelper(): OnboardingNavigator = documentNavigator
    /** The loading dialog's status bar follows this screen's (light, with its back button). */
    val hasBackButton: Boolean get() = isLightStatusBar()
    /** The loading dialog's look, built by the screen's actions (kind 2). */
    val configLazy: Lazy<Any> = lazy { app.passport2.PassportConfirmationAction(this, 2).invoke() }

    /**
     * resumeDestination in these arguments decides in onViewCreated whether the form is shown or
     * the flow skips ahead to another step.
     */
    private val args by navArgs<PassportConfirmationFragmentArgs>()
    // The same arguments as a Lazy, as the merged consumer (DocumentConfirmationConsumer) reads them.
    @JvmField val navArgsLazy: Lazy<PassportConfirmationFragmentArgs> = navArgs()

    override fun isLightStatusBar() = true

    /**
     * Built on first open and reused afterwards; requireContext throws if that first open happens
     * while the fragment is detached.
     */
    private val informationBottomSheet by lazy {
        PassportInfoBottomSheet(requireContext())
    }

    /**
     * Inflates without attaching and looks up each required view in a fixed order, keeping the id
     * being looked up in id. The first missing view ends the run block through return@run, and the
     * throw below then names exactly that id. For example, if the date-of-issue input is absent,
     * id already holds aetilPassportConfirmationDateOfIssue when the block exits, so the message
     * reports that resource. Views looked up without a val are only checked for presence and are
     * not passed to the binding.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPassportConfirmationBinding {
        val view = inflater.inflate(R.layout.fragment_passport_confirmation, container, false)
        // Id of the view currently looked up, reported when it is missing
        var id = R.id.aactilPassportConfirmationCountryOfIssue
        run {
            val countryOfIssue = findChildViewById(id, view) as AppAutoCompleteTextInputLayout? ?: return@run
            id = R.id.aetilPassportConfirmationDateOfExpiry
            val dateOfExpiry = findChildViewById(id, view) as AppEditTextInputLayout? ?: return@run
            id = R.id.aetilPassportConfirmationDateOfIssue
            val dateOfIssue = findChildViewById(id, view) as AppEditTextInputLayout? ?: return@run
            id = R.id.aetilPassportConfirmationIdCardIdNumber
            val idCardIdNumber = findChildViewById(id, view) as AppEditTextInputLayout? ?: return@run
            id = R.id.aetilPassportConfirmationIdCardLaserNumber
            val idCardLaserNumber = findChildViewById(id, view) as AppEditTextInputLayout? ?: return@run
            id = R.id.aetilPassportConfirmationIdCardThaiFirstName
            val idCardThaiFirstName = findChildViewById(id, view) as AppEditTextInputLayout? ?: return@run
            id = R.id.aetilPassportConfirmationIdCardThaiLastName
            val idCardThaiLastName = findChildViewById(id, view) as AppEditTextInputLayout? ?: return@run
            id = R.id.aetilPassportConfirmationNumber
            val passportNumber = findChildViewById(id, view) as AppEditTextInputLayout? ?: return@run
            id = R.id.atPassportConfirmation
            val toolbar = findChildViewById(id, view) as AppToolbar? ?: return@run
            id = R.id.atvPassportConfirmationPassportInformationHeader
            findChildViewById(id, view) as AppTextView? ?: return@run
            id = R.id.atvPassportConfirmationPhotoHeader
            findChildViewById(id, view) as AppTextView? ?: return@run
            id = R.id.atvPassportConfirmationSubtitle
            val subtitle = findChildViewById(id, view) as AppTextView? ?: return@run
            id = R.id.bottomBar
            findChildViewById(id, view) as OneDocKycBottomBar? ?: return@run
            id = R.id.btPassportConfirmationNext
            val nextButton = findChildViewById(id, view) as AppCompatButton? ?: return@run
            id = R.id.gPassportConfirmationThaiIdInformation
            val thaiIdInformation = findChildViewById(id, view) as Group? ?: return@run
            id = R.id.ivPassportConfirmationHeaderBg
            findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.ivPassportConfirmationPreview
            val preview = findChildViewById(id, view) as AppCompatImageView? ?: return@run
            id = R.id.pbPassportConfirmation
            val progressBar = findChildViewById(id, view) as ProgressBar? ?: return@run
            id = R.id.svPassportConfirmationForm
            findChildViewById(id, view) as ScrollView? ?: return@run
            id = R.id.tvPassportConfirmationHeader
            findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvPassportConfirmationLicense
            findChildViewById(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvPassportConfirmationThaiIdInformation
            findChildViewById(id, view) as TextView? ?: return@run
            // Reached only when every lookup succeeded; the root is cast to ConstraintLayout, so a
            // layout with another root type throws ClassCastException here.
            return FragmentPassportConfirmationBinding(
                view as ConstraintLayout,
                countryOfIssue,
                dateOfExpiry,
                dateOfIssue,
                idCardIdNumber,
                idCardLaserNumber,
                idCardThaiFirstName,
                idCardThaiLastName,
                passportNumber,
                toolbar,
                subtitle,
                nextButton,
                thaiIdInformation,
                preview,
                progressBar
            )
        }
        // Only reached after a return@run, with id naming the first view that was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The resume branch runs only once per view model: when the arguments point at another
        // step and leaving has not yet been marked confirmed. The form is built only when the
        // destination is this screen or the resume has already happened.
        if (!passportConfirmationViewModel.stateHolder.isLeaveConfirmed && args.resumeDestination != ResumeDestination.PASSPORT_CONFIRMATION) {
            when (args.resumeDestination) {
                ResumeDestination.FOREIGNER_DOCUMENT_TYPE_SELECTION -> {
                    // Advances with false on each emission of the user state; errors are only
                    // logged, so the screen then stays without its form set up.
                    disposables += userViewModel.getCurrentUserState()
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribeBy(
                            onError = { Logger.default.error(it) },
                            onNext = { documentNavigator.navigateToNextStep(false) }
                        )
                }
                // Refreshes the profile and advances with true once the user is read.
                ResumeDestination.SUBMIT_PROFILE -> {
                    fetchProfile(true)
                }
                else -> {
                }
            }
            // Marks the resume as done. A later onViewCreated on the same view model then builds
            // the form, and confirmLeave closes the flow without asking.
            passportConfirmationViewModel.viewModelRef.isLeaveConfirmed = true
            // Returning skips every input setting and subscription below, and screenName stays
            // unset.
            return
        }

        with(getBinding()) {
            // The Thai ID number takes at most 13 characters from a numeric keyboard.
            aetilPassportConfirmationIdCardIdNumber.setNumberDigits(getString(R.string.number_digits))
            aetilPassportConfirmationIdCardIdNumber.maxLength = 13
            aetilPassportConfirmationIdCardIdNumber.inputType = InputType.TYPE_CLASS_NUMBER
            listOf(
                    aetilPassportConfirmationDateOfIssue,
                    aetilPassportConfirmationDateOfExpiry
            ).forEach {
                // The date inputs take no focus and no typed input, so no keyboard opens for them
                // and their text has to be set by other code.
                it.isFocusable = false
                it.inputType = InputType.TYPE_NULL
            }

            // Upper case is forced both by textAllCaps and by CAP_CHARACTERS, so typed text can
            // pass the filter, which only accepts upper-case letters and digits, up to 12 of them.
            aetilPassportConfirmationIdCardLaserNumber.textAllCaps = true
            aetilPassportConfirmationIdCardLaserNumber.maxLength = 12
            aetilPassportConfirmationIdCardLaserNumber.textFilterRegex = "^[A-Z0-9]+$"
            aetilPassportConfirmationIdCardLaserNumber.inputType =
                    InputType.TYPE_CLASS_TEXT.or(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
            aetilPassportConfirmationIdCardLaserNumber.imeAction = EditorInfo.IME_ACTION_DONE
            // Empty country lists are filtered out, so they never replace options that are already
            // shown in the country-of-issue field.
            disposables += passportConfirmationViewModel.stateHolder.inputSubject
                    .filter { it.isNotEmpty() }
                    .subscribe {
                        aactilPassportConfirmationCountryOfIssue.setItems(it)
                    }
        }

        with(getBinding()) {
            // The system back press and the toolbar's left button both lead to confirmLeave, so
            // either way of leaving gets the same prompt.
            setOnBackPressed {
                confirmLeave()
            }

            with(atPassportConfirmation) {
                leftButtonListener = {
                    confirmLeave()
                }
                rightButtonListener = {
                    openInformationBottomSheetFragment()
                }
            }

            // The click runs PassportConfirmationAction kind 0: it uploads the form, and its success
            // emits _navigateToNextStep, which the subscription below turns into fetchProfile(false).
            // The debounce keeps double taps from uploading twice.
            disposables += btPassportConfirmationNext.singleClicksDebounce {
                app.passport2.PassportConfirmationAction(this@PassportConfirmationFragment, 0).invoke()
            }

            // Kept in the view model's disposables, so the tracking is not cancelled with the
            // view; it is sent again each time the form path runs.
            with(passportConfirmationViewModel.viewModelRef) {
                addDisposable(
                    trackFirebaseEventUseCase.execute(FirebaseEvent.ADDED_SELFIE)
                        .andThen(trackFacebookEventUseCase.execute(FacebookEvent.ADDED_SELFIE))
                        .subscribe()
                )
            }
            // The person and the countries go to PassportConfirmationResultHandler (mode 1): the
            // form's names and nationality, thaiIdFlagRelay and the countries. Errors reach _error.
            with(passportConfirmationViewModel.viewModelRef) {
                // The loading flag turns true on subscribe and false in doFinally, so the progress
                // bar clears on both success and error.
                addDisposable(
                    checkThaiIdRequiredUseCase.execute(Unit)
                        .doOnSubscribe { _isLoading.accept(true) }
                        .doFinally { _isLoading.accept(false) }
                        .subscribeBy(
                            onError = _error::accept,
                            onSuccess = app.passport2.PassportConfirmationResultHandler(this, 1)
                        )
                )
                // zip waits for both the countries and the stored passport. If either fails, the
                // error goes to _error and neither result is published. The loading flag still
                // resets in doFinally.
                addDisposable(
                    Single.zip(
                        getCountriesUseCase.execute(Unit),
                        getPassportDocumentUseCase.execute(Unit),
                        BiFunction { countries: List<com.ralremex.passenger.common.service.response.country.CountryResponse>, document: PassportDocument -> countries to document }
                    )
                        .doOnSubscribe { _isLoading.accept(true) }
                        .doFinally { _isLoading.accept(false) }
                        .subscribeBy(
                            onError = _error::accept,
                            onSuccess = { (countries, document) ->
                                inputSubject.accept(countries)
                                _passportDocument.accept(document)
                                // The stored passport is handed on (mode 0: profileSubject, which
                                // Next's PassportConfirmationAction kind 0 checks, and the validity).
                                app.passport2.PassportConfirmationResultHandler(this, 0)(document)
                            }
                        )
                )
            }
            // The decode runs inside subscribe, which comes after observeOn(main), so the file is
            // read on the main thread; BitmapFactory.decodeFile returns null for a file it cannot
            // decode, and that clears the preview.
            disposables += passportConfirmationViewModel.stateHolder._passportImageFilePath
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe {
                    ivPassportConfirmationPreview.setImageBitmap(BitmapFactory.decodeFile(it))
                }

            // true shows the Thai ID group, false sets it to GONE so it also takes no space in the
            // layout.
            disposables += passportConfirmationViewModel.stateHolder.thaiIdFlagRelay.b
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .map { if (it) View.VISIBLE else View.GONE }
                .subscribe {
                    gPassportConfirmationThaiIdInformation.visibility = it
                }
            // Next is enabled only while the form is valid and no upload runs. For example, valid
            // true with uploading true gives false. Both relays start with false, so combineLatest
            // emits at once and Next starts disabled.
            disposables += passportConfirmationViewModel.stateHolder.run {
                Observable.combineLatest(
                    validSubject,
                    _isUploading,
                    BiFunction { isValid: Boolean, uploading: Boolean -> isValid && !uploading }
                ).subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.mainThread())
                    .subscribe {
                        btPassportConfirmationNext.isEnabled = it
                    }
            }

            // The progress bar is also driven by _isLoading, so whichever of the two relays
            // emitted last decides whether it shows.
            disposables += passportConfirmationViewModel.stateHolder._isUploading
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribeBy(
                    onError = Logger.default::error,
                    onNext = { pbPassportConfirmation.isVisible = it }
                )

            // Each navigation event fetches the profile and then advances with false, the same
            // path the resume branch takes for SUBMIT_PROFILE with true.
            disposables += passportConfirmationViewModel.stateHolder._navigateToNextStep
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribeBy(onNext = { fetchProfile(false) })
            // A missing passport wires the manual entry fields, any other error shows the app's
            // message (PassportConfirmationCallback kind 7).
            disposables += passportConfirmationViewModel.stateHolder._error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribeBy(onNext = app.passport2.PassportConfirmationCallback(this@PassportConfirmationFragment, 7))
            // Prefills the passport number from the stored passport document whenever one is
            // published.
            disposables += passportConfirmationViewModel.stateHolder._passportDocument
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe {
                    aetilPassportConfirmationNumber.setText(it.passportNumber)
                }
            disposables += passportConfirmationViewModel.stateHolder._isLoading
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe {
                    pbPassportConfirmation.isVisible = it
                }

            // Each field sets only the error of its own input, and other kinds such as FilePath
            // fall to else. onFieldChanged emits one field at a time, so the other inputs keep
            // whatever error they showed before.
            disposables += passportConfirmationViewModel.stateHolder._passportConfirmationFields
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe { fields ->
                    fields.forEach { field ->
                        when (field) {
                            is PassportConfirmationFormInput.PassportConfirmationField.ThaiFirstName -> {
                                aetilPassportConfirmationIdCardThaiFirstName.error =
                                    field.validateResult.alertMessage
                            }
                            is PassportConfirmationFormInput.PassportConfirmationField.ThaiLastName -> {
                                aetilPassportConfirmationIdCardThaiLastName.error =
                                    field.validateResult.alertMessage
                            }
                            is PassportConfirmationFormInput.PassportConfirmationField.ThaiId -> {
                                aetilPassportConfirmationIdCardIdNumber.error =
                                    field.validateResult.alertMessage
                            }
                            is PassportConfirmationFormInput.PassportConfirmationField.LaserNumber -> {
                                aetilPassportConfirmationIdCardLaserNumber.error =
                                    field.validateResult.alertMessage
                            }
                            is PassportConfirmationFormInput.PassportConfirmationField.CountryOfIssue -> {
                                aactilPassportConfirmationCountryOfIssue.setError(field.validateResult.alertMessage)
                            }
                            is PassportConfirmationFormInput.PassportConfirmationField.DateOfExpiry -> {
                                aetilPassportConfirmationDateOfExpiry.error =
                                    field.validateResult.alertMessage
                            }
                            is PassportConfirmationFormInput.PassportConfirmationField.DateOfIssue -> {
                                aetilPassportConfirmationDateOfIssue.error =
                                    field.validateResult.alertMessage
                            }
                            is PassportConfirmationFormInput.PassportConfirmationField.PassportNumber -> {
                                aetilPassportConfirmationNumber.error =
                                    field.validateResult.alertMessage
                            }
                            else -> {
                            }
                        }
                    }
                    // The fields' validity marks and the passport number's format message
                    // (error_passport_invalid_format): PassportConfirmationObserver's field kind.
                    app.passport2.PassportConfirmationObserver(this@PassportConfirmationFragment, 2).accept(fields)
                }
        }
        // Only the form path sets the screen name, since the resume path returns before reaching
        // this line.
        screenName = ScreenName.PASSPORT_DETAILS_SCREEN.screenName
    }

    /**
     * Sets force refresh on the shared fetch-profile use case, then reads the user and advances on
     * each emission. forceRefresh is passed only to the navigator. Errors are only logged, so the
     * screen stays in place.
     */
    fun fetchProfile(forceRefresh: Boolean) {
        userViewModel.fetchProfileUseCase.setForceRefresh()
        disposables.add(
            userViewModel.userRepository.getUser().toObservable()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribeBy(
                onError = { Logger.default.error(it) },
                onNext = { documentNavigator.navigateToNextStep(forceRefresh) }
            )
        )
    }

    fun openInformationBottomSheetFragment() {
        informationBottomSheet.show()
    }

    /**
     * Once isLeaveConfirmed is set, this closes the document flow at once. Otherwise it shows a
     * dialog with leave and cancel labels and hands it the close call as its action.
     */
    private fun confirmLeave() {
        if (passportConfirmationViewModel.stateHolder.isLeaveConfirmed) {
            documentNavigator.closeDocumentFlow()
        } else {
            showVerticalAlertDialog(
                    requireContext(),
                    getString(R.string.scan_document_confirm_leave_dialog_title),
                    getString(R.string.thai_id_information_confirm_leave_dialog_subtitle),
                getString(R.string.scan_document_confirm_leave_dialog_positive_action),
                getString(R.string.action_cancel)
            ) {
                documentNavigator.closeDocumentFlow()
            }
        }
    }
}
