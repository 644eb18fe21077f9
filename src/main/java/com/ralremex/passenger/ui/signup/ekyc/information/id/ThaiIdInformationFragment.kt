/*
 * Shows and edits the details read from a Thai ID card (ID number, Thai first and last name, laser
 * number, expiry date) next to the card's front and back previews. On each view creation it either
 * hands control to the navigator's resume flow and marks the view model redirected, or builds the
 * form. Building the form sets input rules on the fields and routes toolbar, system back, field
 * text and button clicks into handler objects built with this fragment or the view model. It then
 * starts the document request and subscribes to the view model's output streams to update the
 * views. The view model's hasRedirected flag is shared by the redirect check and the back handler,
 * so it decides both whether the form is shown and where back leads.
 */
package com.ralremex.passenger.ui.signup.ekyc.information.id

import alertdialog.AlertDialogs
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
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import clicks.RxClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppTextView
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.ralremex.passenger.usecase.tracking.ScreenName
import com.google.android.play.core.assetpacks.l0_2
import address.ButtonEnabledConsumer
import address.InputLayoutConsumer
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ThaiIdBinding
import app.signup.certificate.ImageUrlConsumer
import injection.ScreenDependency
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator as DocumentNavigator
import schedulers.SchedulersProvider
import app.ekyc.thaiid.ThaiIdErrorHandlerRef as ThaiIdErrorHandler
import app.ekyc.thaiid.ThaiIdFieldChangeHandler
import app.ekyc.thaiid.ThaiIdBackPressedRef as ThaiIdInformationAction
import app.ekyc.thaiid.ThaiIdInformationCallback
import app.ekyc.thaiid.ThaiIdInformationClickHandler as ThaiIdInformationClickListener
import app.ekyc.thaiid.ThaiIdInformationEventHandler
import app.ekyc.thaiid.ThaiIdInformationFragmentArgs
import app.ekyc.thaiid.ThaiIdViewModelConsumer
import app.ekyc.thaiid.ThaiIdViewModelAction as ThaiIdViewModelHandler
import util.UiUtils

@AndroidEntryPoint
class ThaiIdInformationFragment :
    Hilt_ThaiIdInformationFragment<ThaiIdBinding>() {

    /**
     * Used for the resume-flow redirect and for the back navigation when the screen has already
     * redirected.
     */
    @Inject
    lateinit var documentNavigator: DocumentNavigator

    /**
     * Supplies the io scheduler every output stream subscribes on and the ui scheduler it is
     * observed on.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var screenDependency: ScreenDependency

    /**
     * Scoped to the fragment by viewModels(), so the same instance, and with it hasRedirected, is
     * kept when only the view is recreated.
     */
    val viewModel: ThaiIdInformationViewModel by viewModels()

    /**
     * resumeDestination from these arguments decides in onViewCreated whether this screen is the
     * target or must redirect first.
     */
    val navArgs: ThaiIdInformationFragmentArgs by navArgs()

    val lazyInstance by lazy(ThaiIdInformationCallback(this, 1))

    fun isRootScreen(): Boolean = false

    // Inflates the layout and binds every required view, failing on the first missing one.
    override fun createViewBinding(layoutInflater: LayoutInflater, group: ViewGroup?): ThaiIdBinding {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        val view = layoutInflater.inflate(R.layout.fragment_thai_id_information, group, false)
        // id always holds the view being looked up, so when a lookup fails the exception below can
        // name that view.
        var id = R.id.aetilThaiIdConfirmationDateOfExpiry
        val dateOfExpiry = UiUtils.findChildViewById(R.id.aetilThaiIdConfirmationDateOfExpiry, view) as AppEditTextInputLayout?
        if (dateOfExpiry != null) {
            id = R.id.aetilThaiIdInformationIdNumber
            val idNumber = UiUtils.findChildViewById(R.id.aetilThaiIdInformationIdNumber, view) as AppEditTextInputLayout?
            if (idNumber != null) {
                id = R.id.aetilThaiIdInformationLaserNumber
                val laserNumber = UiUtils.findChildViewById(R.id.aetilThaiIdInformationLaserNumber, view) as AppEditTextInputLayout?
                if (laserNumber != null) {
                    id = R.id.aetilThaiIdInformationThaiFirstName
                    val firstName = UiUtils.findChildViewById(R.id.aetilThaiIdInformationThaiFirstName, view) as AppEditTextInputLayout?
                    if (firstName != null) {
                        id = R.id.aetilThaiIdInformationThaiLastName
                        val lastName = UiUtils.findChildViewById(R.id.aetilThaiIdInformationThaiLastName, view) as AppEditTextInputLayout?
                        if (lastName != null) {
                            id = R.id.atThaiIdInformation
                            val toolbar = UiUtils.findChildViewById(R.id.atThaiIdInformation, view) as AppToolbar?
                            if (toolbar != null) {
                                id = R.id.atvThaiIdInformationTitleUploadedDocument
                                // This view is only checked for presence and is not passed into
                                // the binding, as with the header background, bottom bar, header,
                                // license and document-title views below.
                                if ((UiUtils.findChildViewById(R.id.atvThaiIdInformationTitleUploadedDocument, view) as AppTextView?) != null) {
                                    id = R.id.btThaiIdInformationNext
                                    val nextButton = UiUtils.findChildViewById(R.id.btThaiIdInformationNext, view) as Button?
                                    if (nextButton != null) {
                                        id = R.id.ivThaiIdInformationHeaderBg
                                        if ((UiUtils.findChildViewById(R.id.ivThaiIdInformationHeaderBg, view) as AppCompatImageView?) != null) {
                                            id = R.id.ivThaiIdInformationPreviewBack
                                            val previewBack = UiUtils.findChildViewById(R.id.ivThaiIdInformationPreviewBack, view) as AppCompatImageView?
                                            if (previewBack != null) {
                                                id = R.id.ivThaiIdInformationPreviewFront
                                                val previewFront = UiUtils.findChildViewById(R.id.ivThaiIdInformationPreviewFront, view) as AppCompatImageView?
                                                if (previewFront != null) {
                                                    id = R.id.kbbThaiIdInformation
                                                    if ((UiUtils.findChildViewById(R.id.kbbThaiIdInformation, view) as OneDocKycBottomBar?) != null) {
                                                        id = R.id.tvThaiIdInformationHeader
                                                        if ((UiUtils.findChildViewById(R.id.tvThaiIdInformationHeader, view) as AppCompatTextView?) != null) {
                                                            id = R.id.tvThaiIdInformationLicense
                                                            if ((UiUtils.findChildViewById(R.id.tvThaiIdInformationLicense, view) as TextView?) != null) {
                                                                id = R.id.tvThaiIdInformationTitleDocumentInformation
                                                                if ((UiUtils.findChildViewById(R.id.tvThaiIdInformationTitleDocumentInformation, view) as AppCompatTextView?) != null) {
                                                                    // The root is cast to ConstraintLayout, so a layout
                                                                    // with a different root type throws
                                                                    // ClassCastException here rather than the
                                                                    // missing-view error.
                                                                    return ThaiIdBinding(
                                                                        view as ConstraintLayout,
                                                                        dateOfExpiry,
                                                                        idNumber,
                                                                        laserNumber,
                                                                        firstName,
                                                                        lastName,
                                                                        toolbar,
                                                                        nextButton,
                                                                        previewBack,
                                                                        previewFront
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
        // Reached only when some lookup returned null; for example, if the toolbar is absent, id
        // is still R.id.atThaiIdInformation and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Example: hasRedirected false and resumeDestination not THAI_ID_INFORMATION means
        // redirect and leave the form unbuilt; once the flag is true, or when the arguments target
        // this screen, the form is built.
        if (!viewModel.outputs.hasRedirected && navArgs.resumeDestination != ResumeDestination.THAI_ID_INFORMATION) {
            documentNavigator.resumeFlow(EKycIndicator.THAI)
            // Set after the redirect so the next view creation with this view model builds the
            // form instead of redirecting again.
            viewModel.inputs.hasRedirected = true
        } else {
            // The laser number takes at most 12 characters, and the filter accepts only uppercase
            // letters and digits, which the all-caps setting and cap-characters input flag are set
            // to match.
            binding.aetilThaiIdInformationLaserNumber.apply {
                setTextAllCaps(true)
                setMaxLength(12)
                setTextFilterRegex("^[A-Z0-9]+$")
                setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                setImeAction(EditorInfo.IME_ACTION_DONE)
            }

            binding.aetilThaiIdConfirmationDateOfExpiry.apply {
                // The expiry date is not typed: the field cannot take focus and TYPE_NULL asks for
                // no keyboard, so its value changes only through the click handler attached below.
                isFocusable = false
                setInputType(InputType.TYPE_NULL)
            }

            binding.run {
                aetilThaiIdInformationIdNumber.apply {
                    // The ID number takes at most 13 characters, limited to the digits in the
                    // number_digits string resource, with a numeric keyboard.
                    setNumberDigits(getString(R.string.number_digits))
                    setMaxLength(13)
                    setInputType(InputType.TYPE_CLASS_NUMBER)
                }

                atThaiIdInformation.apply {
                    leftButtonListener = ThaiIdInformationAction(this@ThaiIdInformationFragment, 0)
                    rightButtonListener = ThaiIdInformationCallback(this@ThaiIdInformationFragment, 0)::invoke
                }

                // System back goes to a handler built with this fragment and kind 1;
                // handleBackPressed below chooses between navigation and a confirmation dialog.
                UiUtils.setOnBackPressed(
                    this@ThaiIdInformationFragment,
                    ThaiIdInformationAction(this@ThaiIdInformationFragment, 1)
                )

                // Each text field's stream goes to ThaiIdFieldChangeHandler with its own kind: 0
                // ID number, 1 first name, 2 last name, 3 laser number; the kind, not the order of
                // subscription, selects the field.
                disposables.add(
                    l0_2.f(aetilThaiIdInformationIdNumber.etEditTextInput, schedulersProvider)
                        .subscribeBy(onNext = ThaiIdFieldChangeHandler(this@ThaiIdInformationFragment, 0))
                )

                disposables.add(
                    l0_2.f(aetilThaiIdInformationThaiFirstName.etEditTextInput, schedulersProvider)
                        .subscribeBy(onNext = ThaiIdFieldChangeHandler(this@ThaiIdInformationFragment, 1))
                )

                disposables.add(
                    l0_2.f(aetilThaiIdInformationThaiLastName.etEditTextInput, schedulersProvider)
                        .subscribeBy(onNext = ThaiIdFieldChangeHandler(this@ThaiIdInformationFragment, 2))
                )

                // Clicks on the expiry field go to the kind 0 click handler.
                aetilThaiIdConfirmationDateOfExpiry
                    .etEditTextInput
                    .setOnClickListener(ThaiIdInformationClickListener(this@ThaiIdInformationFragment, 0))

                disposables.add(
                    l0_2.f(aetilThaiIdInformationLaserNumber.etEditTextInput, schedulersProvider)
                        .subscribeBy(onNext = ThaiIdFieldChangeHandler(this@ThaiIdInformationFragment, 3))
                )

                // The laser number field's end icon has its own handler, kind 1.
                aetilThaiIdInformationLaserNumber
                    .inputLayout
                    .setEndIconOnClickListener(ThaiIdInformationClickListener(this@ThaiIdInformationFragment, 1))

                // Next-button clicks are sent to the view model's inputs rather than handled in
                // the fragment.
                disposables.add(
                    RxClicks.subscribeClicks(
                        btThaiIdInformationNext,
                        ThaiIdInformationAction(viewModel.inputs, 2)
                    )
                )

                // Runs on every form build, so each view creation starts the document request
                // again; doOnSubscribe fires as the subscription starts and doFinally after
                // success, error or disposal.
                val loadViewModel = viewModel.inputs
                val request = loadViewModel.documentRequestDispatcher.execute(Unit)
                val requestSource = request.doOnSubscribe(
                    ThaiIdViewModelConsumer(loadViewModel, 0)
                )
                val requestStream = requestSource.doFinally(
                    ThaiIdViewModelHandler(loadViewModel, 0)
                )
                // The subscription is held by the view model's disposables, not the fragment's, so
                // it is not disposed with the view; errors go to a handler built on the view
                // model's error subject.
                loadViewModel.addDisposable(
                    requestStream.subscribeBy(
                        onError = ThaiIdErrorHandler(loadViewModel.error, 0),
                        onSuccess = { androidx.work.n_2(loadViewModel, 29)(it) }
                    )
                )

                val outputs = viewModel.outputs

                // Every output uses io subscribe and ui observe, so the consumers touching views
                // run on the UI scheduler. BehaviorSubject outputs (ID number, image paths,
                // next-button state, loading, UI model) replay their latest value to a recreated
                // view; PublishSubject outputs deliver only later events.
                disposables.add(
                    outputs.idNumber
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(InputLayoutConsumer(aetilThaiIdInformationIdNumber, 1))
                )

                disposables.add(
                    outputs.frontImageFilePath
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(ImageUrlConsumer(ivThaiIdInformationPreviewFront, 1))
                )

                disposables.add(
                    outputs.backImageFilePath
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(ImageUrlConsumer(ivThaiIdInformationPreviewBack, 2))
                )

                // Validity of each field goes to the event handler by kind: 3 ID number, 4 first
                // name, 5 last name, 6 laser number, 7 expiry date.
                disposables.add(
                    outputs.isValidThaiIdNumber
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(ThaiIdInformationEventHandler(this@ThaiIdInformationFragment, 3))
                )

                disposables.add(
                    outputs.isValidThaiFirstName
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(ThaiIdInformationEventHandler(this@ThaiIdInformationFragment, 4))
                )

                disposables.add(
                    outputs.isValidThaiLastName
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(ThaiIdInformationEventHandler(this@ThaiIdInformationFragment, 5))
                )

                disposables.add(
                    outputs.isValidLaserNumber
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(ThaiIdInformationEventHandler(this@ThaiIdInformationFragment, 6))
                )

                disposables.add(
                    outputs.isValidDateOfExpiry
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(ThaiIdInformationEventHandler(this@ThaiIdInformationFragment, 7))
                )

                // The button's enabled state follows enableNextButton, which starts false, so Next
                // stays disabled until the view model emits true.
                disposables.add(
                    outputs.enableNextButton
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(ButtonEnabledConsumer(btThaiIdInformationNext, 2))
                )

                // Kind 8 handles the one-off signal to move on; as a PublishSubject, a signal
                // emitted while no view is subscribed is not received here.
                disposables.add(
                    outputs.navigateToNextStep
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(ThaiIdInformationEventHandler(this@ThaiIdInformationFragment, 8))
                )

                // Loading uses kind 0, errors kind 1 and the information UI model kind 2 of the
                // same handler.
                disposables.add(
                    outputs.isLoading
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(ThaiIdInformationEventHandler(this@ThaiIdInformationFragment, 0))
                )

                disposables.add(
                    outputs.error
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(ThaiIdInformationEventHandler(this@ThaiIdInformationFragment, 1))
                )

                disposables.add(
                    outputs.thaiIdInformationUiModel
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(ThaiIdInformationEventHandler(this@ThaiIdInformationFragment, 2))
                )
            }

            // Set only when the form is built; the redirect branch leaves the screen name
            // unchanged.
            screenName = ScreenName.THAI_ID_CARD_INFORMATION_SCREEN.value
        }
    }

    // The instance form the merged back action (ThaiIdBackPressedRef) calls.
    fun handleBackPressed() = handleBackPressed(this)

    companion object {
        const val INITIAL_STATE = 0
        // The name the merged Java handlers read as this class's initial-step marker.
        const val INITIAL_STEP = 0

        @JvmStatic
        fun handleBackPressed(fragment: ThaiIdInformationFragment) {
            // After a redirect, back goes straight to the instruction step with UPLOAD_SELFIE and
            // THAI and no dialog; otherwise the user must confirm leaving.
            if (fragment.viewModel.outputs.hasRedirected) {
                fragment.documentNavigator.navigateToAlroLioInstruction(
                    ResumeDestination.UPLOAD_SELFIE,
                    EKycIndicator.THAI
                )
            } else {
                val context = fragment.requireContext()
                val title = fragment.getString(R.string.scan_document_confirm_leave_dialog_title)
                val subtitle = fragment.getString(R.string.thai_id_information_confirm_leave_dialog_subtitle)
                val positiveText = fragment.getString(R.string.scan_document_confirm_leave_dialog_positive_action)
                val negativeText = fragment.getString(R.string.action_cancel)
                // The dialog's action is ThaiIdInformationCallback kind 2, built with this
                // fragment; nothing navigates until the dialog calls it.
                AlertDialogs.showConfirmationDialog(
                    context,
                    title,
                    subtitle,
                    positiveText,
                    negativeText,
                    ThaiIdInformationCallback(fragment, 2)
                )
            }
        }

        // Disabled fields show no validation state.
        @JvmStatic
        fun updateValidState(layout: AppEditTextInputLayout, isValid: Boolean) {
            // Example: an enabled layout with isValid false gets setValid(false); a disabled
            // layout gets setValid(null) whatever isValid is.
            layout.setValid(if (layout.isEnabled) isValid else null)
        }
    }

    // The date-time source the expiry date picker reads (ThaiIdInformationClickHandler kind 0).
    @Inject
    lateinit var jodaTimeWrapper: app.time.JodaTimeWrapper
}
