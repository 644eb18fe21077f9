/*
 * Shows the scanned certificate's details for the user to confirm during signup, or moves straight
 * past this step when resuming. createViewBinding checks that the layout's views exist and binds
 * them. onViewCreated then does one of two things. It either navigates to the saved resume
 * destination, or it sets up the number and date fields and subscribes the views to the relays of
 * CertificateConfirmationViewModel. Data moves one way: the view model's loads and field updates
 * push into relays, and subscriptions moved onto the UI scheduler update the preview, next button,
 * toolbar and progress bar. A next-step event, or a resume to profile submission, ends in
 * loadUserProfile.
 */
package com.ralremex.passenger.ui.signup.certificate.confirmation

import com.ralremex.passenger.ui.signup.binding
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.signup.certificate.CertificateConfirmationFragmentArgs
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.country.toCountryNames
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppTextView
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.form.CICertificateConfirmationFormInput
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentCertificateConfirmationBinding
import dialog.showVerticalAlertDialog
import helpers.findViewByIdRecursive
import helpers.setOnBackPressed
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator
import schedulers.SchedulersProvider
import session.invalidate
import time.JodaTimeWrapper
import timber.log.Timber

@AndroidEntryPoint
class CertificateConfirmationFragment :
    Hilt_CertificateConfirmationFragment<FragmentCertificateConfirmationBinding>() {

    /**
     * Always true, because bottomBarEnabled is a constant that is never reassigned.
     */
    override fun isLightStatusBar(): Boolean
        = bottomBarEnabled

    /**
     * Shared with the hosting activity, so the session and repository used in loadUserProfile
     * belong to the activity, not to this screen.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so it outlives view recreation; its hasChanges flag keeps a resume
     * redirect from running a second time.
     */
    val viewModel: CertificateConfirmationViewModel by viewModels()

    private val navArgs: CertificateConfirmationFragmentArgs by navArgs()
    // The same arguments as a Lazy, as the merged consumer (DocumentConfirmationConsumer) reads them.
    @JvmField val navArgsLazy: Lazy<CertificateConfirmationFragmentArgs> = navArgs()

    val bottomBarEnabled = true

    /**
     * Built once on first access, so every caller gets the same lambda, which runs the same back
     * handling as the system back button and the toolbar's left button.
     */
    val leaveHandler: () -> Unit by lazy { { handleBackPressed() } }

    /** The loading dialog's config, created on first use (the loading toggle in CertificateConfirmationCallbacks reads it). */
    val dialogConfig: Lazy<com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig> =
        lazy { app.signup.certificate.CertificateConfirmationActions(this, 2).invoke() as com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig }

    companion object {
        // Read by the Java helpers as the class's static $stable marker.
        const val `$stable` = 0
        // The helper callbacks (CertificateNavigateBackRef) leave the screen through this.
        @JvmStatic
        fun navigateBack(fragment: CertificateConfirmationFragment) = fragment.documentNavigator.navigateBack()
    }

    /**
     * With hasChanges set it goes straight to the selfie upload step; otherwise it shows a
     * confirmation dialog whose callback pops the back stack.
     */
    private fun handleBackPressed(){
        if (viewModel.fieldsViewModel.hasChanges){
            documentNavigator.navigateToUploadSelfie()
        }else{
            showVerticalAlertDialog(
                requireContext(),
                getString(R.string.scan_document_confirm_leave_dialog_title),
                getString(R.string.thai_id_information_confirm_leave_dialog_subtitle),
                getString(R.string.scan_document_confirm_leave_dialog_positive_action),
                getString(R.string.action_cancel)
            ) { findNavController().popBackStack() }
        }
    }
    /**
     * Handles every forward navigation on this screen, and navigateBack in the companion goes
     * through it as well.
     */
    @Inject
    lateinit var documentNavigator: OnboardingNavigator
    @Inject
    lateinit var schedulersProvider: SchedulersProvider
    @Inject
    lateinit var analyticsTracker: JodaTimeWrapper
    // Set by Hilt_CertificateConfirmationFragment like the other injected fields.
    @Inject
    lateinit var appsFlyerWrapper: analytics.AppsFlyerTracker

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCertificateConfirmationBinding {

       val rootView = inflater.inflate(R.layout.fragment_certificate_confirmation,container,false)

        // Every required view is looked up in turn; the first missing one is reported by its id.
        var missingId = R.id.aetilCertificateConfirmationDateOfExpiry
        // return@bind leaves only this block and falls through to the throw below, with missingId
        // still naming the view that was not found. The plain return inside it is allowed because
        // run is inline, and it returns the finished binding from createViewBinding itself.
        // Example: if bottomBar is absent, missingId equals R.id.bottomBar when the block exits,
        // and the message carries that id's resource name.
        run bind@{
            val dateOfExpiry = findViewByIdRecursive(missingId, rootView) as AppEditTextInputLayout? ?: return@bind
            missingId = R.id.aetilCertificateConfirmationDateOfIssue
            val dateOfIssue = findViewByIdRecursive(missingId, rootView) as AppEditTextInputLayout? ?: return@bind
            missingId = R.id.aetilCertificateConfirmationNumber
            val number = findViewByIdRecursive(missingId, rootView) as AppEditTextInputLayout? ?: return@bind
            missingId = R.id.atCertificateConfirmation
            val toolbar = findViewByIdRecursive(missingId, rootView) as AppToolbar? ?: return@bind
            missingId = R.id.atvCertificateConfirmationPhotoHeader
            val photoHeader = findViewByIdRecursive(missingId, rootView) as AppTextView? ?: return@bind
            missingId = R.id.atvCertificateConfirmationTitle
            // The title, bottom bar, header background, scroll view and both text labels are only
            // checked for presence; they are not passed to the binding.
            findViewByIdRecursive(missingId, rootView) as AppTextView? ?: return@bind
            missingId = R.id.bottomBar
            findViewByIdRecursive(missingId, rootView) as OneDocKycBottomBar? ?: return@bind
            missingId = R.id.btCertificateConfirmationNext
            val nextButton = findViewByIdRecursive(missingId, rootView) as AppCompatButton? ?: return@bind
            missingId = R.id.ivCertificateConfirmationHeaderBg
            findViewByIdRecursive(missingId, rootView) as AppCompatImageView? ?: return@bind
            missingId = R.id.ivCertificateConfirmationPreview
            val preview = findViewByIdRecursive(missingId, rootView) as AppCompatImageView? ?: return@bind
            missingId = R.id.pbCertificateConfirmation
            val progressBar = findViewByIdRecursive(missingId, rootView) as ProgressBar? ?: return@bind
            missingId = R.id.svCertificateConfirmationForm
            findViewByIdRecursive(missingId, rootView) as ScrollView? ?: return@bind
            missingId = R.id.tvCertificateConfirmationHeader
            findViewByIdRecursive(missingId, rootView) as AppCompatTextView? ?: return@bind
            missingId = R.id.tvCertificateConfirmationLicense
            findViewByIdRecursive(missingId, rootView) as AppCompatTextView? ?: return@bind

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return FragmentCertificateConfirmationBinding (
                rootView as ConstraintLayout,
                dateOfExpiry,
                dateOfIssue,
                number,
                toolbar,
                photoHeader,
                nextButton,
                preview,
                progressBar
            )
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When resuming past this step, forward to the saved destination instead of showing the form.
        if (!viewModel.fieldsViewModel.hasChanges && navArgs.resumeDestination != ResumeDestination.CI_CERTIFICATE_CONFIRMATION) {
            // Only two destinations move on from here. Any other value navigates nowhere, and the
            // form below is still not set up in this pass.
            when (navArgs.resumeDestination) {
                ResumeDestination.FOREIGNER_DOCUMENT_TYPE_SELECTION -> documentNavigator.navigateToMyanmarDocumentType()
                ResumeDestination.SUBMIT_PROFILE -> loadUserProfile(isResume = true)
                else -> Unit
            }
            // This is the same flag as fieldsViewModel.hasChanges, since both names refer to the
            // view model itself. Setting it sends the next onViewCreated on this view model into
            // the form branch instead of redirecting again.
            viewModel.primaryViewModel.hasChanges = true
        } else {
            binding.apply {
                // Certificate numbers are limited to 12 upper-case letters and digits. Caps are
                // forced by both the text transform and the keyboard flag, and the keyboard shows
                // a done action.
                aetilCertificateConfirmationNumber.apply {
                    setTextAllCaps(true)
                    setMaxLength(12)
                    setTextFilterRegex("^[A-Z0-9]+$")
                    setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                    setImeAction(EditorInfo.IME_ACTION_DONE)
                }
                // The date fields take no typed input: they cannot gain focus, and TYPE_NULL keeps
                // the soft keyboard from editing them.
                listOf(aetilCertificateConfirmationDateOfIssue,aetilCertificateConfirmationDateOfExpiry).forEach {
                    it.apply {
                        isFocusable = false
                        setInputType(InputType.TYPE_NULL)
                    }
                }
            }

            // System back and the toolbar's left button both call handleBackPressed, so they apply
            // the same hasChanges check.
            setOnBackPressed { handleBackPressed() }
            binding.atCertificateConfirmation.apply {
                leftButtonListener = { handleBackPressed() }
                rightButtonListener = { documentNavigator.navigateToHelpCenter() }
            }
            val inputs = viewModel.primaryViewModel
            val disposables = disposables
            disposables.add(
                binding.btCertificateConfirmationNext.throttleClicks {
                    app.signup.certificate.CertificateConfirmationActions(this@CertificateConfirmationFragment, 0)()
                }
            )

            // Each load sets _isLoading when subscribed and clears it in doFinally. These loads
            // are held by the view model, not by the fragment's disposables. A loaded
            // document also makes isValid true.
            inputs.addDisposable(
                inputs.repository.execute(Unit)
                    .doOnSubscribe { inputs._isLoading.accept(true) }
                    .doFinally { inputs._isLoading.accept(false) }
                    .subscribeBy(
                        onError = inputs._error::accept,
                        onSuccess = app.signup.certificate.UploadDocumentResultHandler(inputs, 0)
                    )
            )
            // A second, independent load that shares the loading, error and result relays with the
            // first one; only the handler kind it passes differs.
            inputs.addDisposable(
                inputs.dataManager.execute(Unit)
                    .doOnSubscribe { inputs._isLoading.accept(true) }
                    .doFinally { inputs._isLoading.accept(false) }
                    .subscribeBy(
                        onError = inputs._error::accept,
                        onSuccess = app.signup.certificate.UploadDocumentResultHandler(inputs, 1)
                    )
            )

            // outputs and inputs are both the view model itself.
            val outputs = viewModel.fieldsViewModel
            // Each updated field marks its input valid or not (CertificateConfirmationConsumer kind 2).
            disposables.add(
                outputs._ciCertificateConfirmationFields
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(app.signup.certificate.CertificateConfirmationConsumer(this@CertificateConfirmationFragment, 2))
            )

            // A stored certificate fills the form and locks it (CertificateConfirmationConsumer kind 1).
            disposables.add(
                outputs._cICertificateDocument
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(app.signup.certificate.CertificateConfirmationConsumer(this@CertificateConfirmationFragment, 1))
            )
            // The certificate's country list (Myanmar) names its country of issue
            // (CertificateConfirmationConsumer kind 0).
            disposables.add(
                outputs.fieldSubject
                    .map { (it as List<com.ralremex.passenger.common.service.response.country.CountryResponse>).toCountryNames() }
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(app.signup.certificate.CertificateConfirmationConsumer(this@CertificateConfirmationFragment, 0))
            )

            // decodeFile returns null for a path it cannot decode, and that null leaves the
            // preview empty.
            val preview = binding.ivCertificateConfirmationPreview
            disposables.add(
                outputs._ciCertificateImageFilePath
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { path -> preview.setImageBitmap(BitmapFactory.decodeFile(path)) }
            )

            // A stored document enables the next button as soon as it is emitted, without waiting
            // for validSubject to change.
            disposables.add(
                outputs._cICertificateDocument
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { binding.btCertificateConfirmationNext.isEnabled = true }
            )

            // updateField always emits a one-field list, so the photo header hides right after a
            // FilePath update and shows after any other field. Example: the saved image path
            // handled in the view model's init emits [FilePath(path)], so the header starts
            // hidden.
            disposables.add(
                outputs._ciCertificateConfirmationFields
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { fields ->
                        binding.atvCertificateConfirmationPhotoHeader.isVisible =
                            fields.none { it is CICertificateConfirmationFormInput.CIConfirmationField.FilePath }
                    }
            )

            // The next button is enabled only for a valid form that is not being uploaded.
            val nextButton = binding.btCertificateConfirmationNext
            // Both relays start at false, so this emits at once and the button starts disabled,
            // since false && !false is false. Example: valid true while uploading true still gives
            // false.
            disposables.add(
                Observable.combineLatest(
                    outputs.validSubject,
                    outputs._isUploading,
                    BiFunction { isValid: Boolean, isUploading: Boolean -> isValid && !isUploading }
                )
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { nextButton.isEnabled = it }
            )

            // _navigateToNextStep is a PublishRelay, so an event sent while no view is subscribed
            // is not replayed here.
            disposables.add(
                outputs._navigateToNextStep
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribeBy(onNext = { loadUserProfile(false) })
            )

            // Errors from both loads arrive here, along with anything else pushed into _error.
            disposables.add(
                outputs._error
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribeBy(onNext = app.signup.certificate.CertificateConfirmationCallbacks(this@CertificateConfirmationFragment, 2))
            )

            // The toolbar stays disabled for as long as _isUploading is true.
            disposables.add(
                outputs._isUploading
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribeBy(
                        onError = Timber::e,
                        onNext = { binding.atCertificateConfirmation.isEnabled = !it }
                    )
            )

            // _isLoading has no default value, so the progress bar keeps its layout visibility
            // until the first load subscribes.
            val progressBar = binding.pbCertificateConfirmation
            disposables.add(
                outputs._isLoading
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { progressBar.isVisible = it }
            )
        }
    }

    /**
     * Invalidates the user session, then fetches the profile. On success it opens profile
     * submission with isResume passed through; a failure is only logged, and no navigation
     * happens.
     */
    fun loadUserProfile(isResume: Boolean) {
        userViewModel.userSession.invalidate()
        val disposable = userViewModel.userRepository.getUserProfile().toObservable()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribeBy(
                onError = Timber::e,
                onNext = { profile -> documentNavigator.navigateToSubmitProfile(profile, isResume) }
            )
        // Held with the view subscriptions, so a pending profile request is disposed along with
        // them.
        disposables.add(disposable)
    }
}
