/*
 * Shows the form where a user checks and edits the data read from a foreign identity document,
 * with previews of the front and back images. createViewBinding inflates the layout and binds each
 * required view by id, and stops with an exception naming the first id it cannot find.
 * onViewCreated first decides whether this step is being resumed. If it is not, control passes
 * straight to the onboarding navigator. If it is, the method wires toolbar, back press, text,
 * checkbox and button events, then subscribes numbered observers to the confirmation view model's
 * streams, all collected in the shared disposables container. handleLeave picks between a
 * user-data lookup and a confirm-leave dialog, using the same resume flag.
 */
package com.ralremex.passenger.ui.signup.ekyc.foreigner.idconfirmation

import android.os.Bundle
import android.text.InputType.TYPE_NULL
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.v2_2
import androidx.camera.core.g0
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppTextView
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.secondaryDocumentConfirmationResumeDestination
import com.ralremex.passenger.ui.custom.DocumentView
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationViewModel

import clicks.throttleClicks
import app.binding.ForeignerIdInformationBinding
import alertdialog.AlertDialogs
import foreigner.ui.listeners.ForeignerIdInformationAction
import foreigner.ui.listeners.ForeignerIdInformationFragmentArgs as ForeignerIdInformationArgs
import foreignerid.ForeignerIdInformationBackCallback
import foreigner.ui.listeners.ForeignerIdInformationCheckedListener
import foreigner.ui.listeners.ForeignerIdInformationObserver
import app.ui.listeners.CheckedChangeHandler
import app.onboarding.navigation.OnboardingNavigator
import schedulers.SchedulersProvider
import textinput.getViewTextChanges
import time.JodaTimeWrapper
import views.findViewByIdRecursive
import views.setOnBackPressed
import app.otp.ui.VisibilityConsumer

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class ForeignerIdInformationFragment :
    Hilt_ForeignerIdInformationFragment<ForeignerIdInformationBinding>() {

    /**
     * Scoped to the host activity, so it is the same UserViewModel instance that other fragments
     * in that activity see; in this class only handleLeave reads it.
     */
    private val userViewModelLazy =
        (activityViewModels<UserViewModel>{ defaultViewModelProviderFactory})

    /**
     * Serves both the early redirect in onViewCreated and navigateBack.
     */
    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    /**
     * Supplies the io() scheduler that every view-model stream below subscribes on; it is also
     * handed to getViewTextChanges.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var jodaTimeWrapper: JodaTimeWrapper

    /**
     * Scoped to this fragment, so the confirmation view model lives only as long as this
     * fragment's view-model store.
     */
    private val confirmationViewModelLazy =
        viewModels<BranoDexConfirmationViewModel>()

    /**
     * Reading this property forces the lazy, so the first read creates the view model.
     */
    val confirmationViewModel by confirmationViewModelLazy::value

    // The merged listeners (CheckedChangeHandler kind 2, ForeignerIdInformationClickListener)
    // read the confirmation view model as viewModel.
    val viewModel get() = confirmationViewModel

    /**
     * Arguments are parsed from the fragment's arguments bundle on first access; navArgs throws if
     * the fragment has no arguments bundle.
     */
    private val navArgsLazy = navArgs<ForeignerIdInformationArgs>()

    // The merged actions (ForeignerIdInformationAction) read the arguments Lazy as navArgs.
    val navArgs: Lazy<ForeignerIdInformationArgs> get() = navArgsLazy

    /**
     * The initializer runs only on the first read of dialogConfig, and that instance is reused
     * afterwards.
     */
    private val navigateBackLazy = lazy(ForeignerIdInformationAction(this, 3))

    // The merged callbacks read the loading-dialog config (ForeignerIdInformationAction
    // kind 3, held above) as dialogConfig, and leave the screen through navigateBack.
    val dialogConfig: Lazy<Any> get() = navigateBackLazy
    /**
     * Delegates to the navigator, so going back here is the same as going back anywhere else in
     * the onboarding flow.
     */
    fun navigateBack() = documentNavigator.navigateBack()

    /**
     * Binds views by hand, and lists every view the layout must contain, including several that
     * are checked but not kept.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?
    ): ForeignerIdInformationBinding {
        val view = inflater.inflate(R.layout.fragment_foreigner_id_information, container, false)
        // Id of the view being looked up; reported when it is missing from the layout
        var id = R.id.aactilForeignerIdInformationCountryOfIssue
        // Any failed lookup returns from this labelled block rather than from the method, so it
        // falls through to the throw below while id still holds the view that failed. For example,
        // if dvBackDocument is absent, the message ends with that id's resource name.
        run bind@{
            val countryOfIssue = findViewByIdRecursive(id, view) as AppAutoCompleteTextInputLayout? ?: return@bind
            id = R.id.aetilForeignerIdInformationCountryName
            val countryName = findViewByIdRecursive(id, view) as AppEditTextInputLayout? ?: return@bind
            id = R.id.aetilForeignerIdInformationDateOfBirth
            val dateOfBirth = findViewByIdRecursive(id, view) as AppEditTextInputLayout? ?: return@bind
            id = R.id.aetilForeignerIdInformationDateOfExpiry
            val dateOfExpiry = findViewByIdRecursive(id, view) as AppEditTextInputLayout? ?: return@bind
            id = R.id.aetilForeignerIdInformationDateOfIssue
            val dateOfIssue = findViewByIdRecursive(id, view) as AppEditTextInputLayout? ?: return@bind
            id = R.id.aetilForeignerIdInformationFirstName
            val firstName = findViewByIdRecursive(id, view) as AppEditTextInputLayout? ?: return@bind
            id = R.id.aetilForeignerIdInformationIdNumber
            val idNumber = findViewByIdRecursive(id, view) as AppEditTextInputLayout? ?: return@bind
            id = R.id.aetilForeignerIdInformationLastName
            val lastName = findViewByIdRecursive(id, view) as AppEditTextInputLayout? ?: return@bind
            id = R.id.atForeignerIdInformation
            val toolbar = findViewByIdRecursive(id, view) as AppToolbar? ?: return@bind
            id = R.id.atvForeignerIdInformationTitleUploadedDocument
            // Looked up only to prove the view exists; a layout without it still fails here.
            findViewByIdRecursive(id, view) as AppTextView? ?: return@bind
            id = R.id.bPreview
            findViewByIdRecursive(id, view) as Barrier? ?: return@bind
            id = R.id.btForeignerIdInformationNext
            val nextButton = findViewByIdRecursive(id, view) as Button? ?: return@bind
            id = R.id.cbAcceptInformation
            val acceptInformation = findViewByIdRecursive(id, view) as CheckBox? ?: return@bind
            id = R.id.cbNoDateAndMonth
            val noDateAndMonth = findViewByIdRecursive(id, view) as CheckBox? ?: return@bind
            id = R.id.cbNoDateExpiry
            val noDateExpiry = findViewByIdRecursive(id, view) as CheckBox? ?: return@bind
            id = R.id.cbNoDateIssue
            val noDateIssue = findViewByIdRecursive(id, view) as CheckBox? ?: return@bind
            id = R.id.cbNoLastName
            val noLastName = findViewByIdRecursive(id, view) as CheckBox? ?: return@bind
            id = R.id.dvBackDocument
            val backDocument = findViewByIdRecursive(id, view) as DocumentView? ?: return@bind
            id = R.id.dvFrontDocument
            val frontDocument = findViewByIdRecursive(id, view) as DocumentView? ?: return@bind
            id = R.id.ivForeignerIdInformationHeaderBg
            findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@bind
            id = R.id.ivForeignerIdInformationPreviewBack
            val previewBack = findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@bind
            id = R.id.ivForeignerIdInformationPreviewFront
            val previewFront = findViewByIdRecursive(id, view) as AppCompatImageView? ?: return@bind
            id = R.id.kbbForeignerIdInformation
            findViewByIdRecursive(id, view) as OneDocKycBottomBar? ?: return@bind
            id = R.id.pbBranoDexInformation
            val progressBar = findViewByIdRecursive(id, view) as ProgressBar? ?: return@bind
            id = R.id.tvForeignerIdInformationHeader
            findViewByIdRecursive(id, view) as AppCompatTextView? ?: return@bind
            id = R.id.tvForeignerIdInformationLicense
            findViewByIdRecursive(id, view) as AppCompatTextView? ?: return@bind
            id = R.id.tvForeignerIdInformationTitleDocumentInformation
            findViewByIdRecursive(id, view) as AppCompatTextView? ?: return@bind
            // The root must be a ConstraintLayout or this cast throws, and the argument order has
            // to match the binding constructor exactly.
            return ForeignerIdInformationBinding(
                view as ConstraintLayout, countryOfIssue,
                countryName, dateOfBirth, dateOfExpiry, dateOfIssue,
                firstName, idNumber, lastName, toolbar,
                nextButton, acceptInformation, noDateAndMonth, noDateExpiry, noDateIssue, noLastName,
                backDocument, frontDocument, previewBack, previewFront, progressBar
            )
        }
        // Reached only when one of the lookups above returned null; getResourceName gives the full
        // "package:type/entry" name for the failing id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Either source is enough to mark this as a resume: the view model's own flag, or a
        // navigation destination that is in the secondary-document resume set.
        val isResume = confirmationViewModel.documentConfirmation.isResumeFlow ||
                navArgsLazy.value.destination in secondaryDocumentConfirmationResumeDestination
        if (!isResume) {
            // Not resuming this step: hand over to the document navigator
            documentNavigator.navigateToThaiIdOrWorkPlace(EKycIndicator.NORMAL)
            // Set after the navigation request, so form state records that this screen passed
            // control on instead of showing the form.
            confirmationViewModel.formState.isRedirected = true
        } else {
            with(binding) {
                // The three date fields stop taking focus and use TYPE_NULL, so no soft keyboard
                // opens for them and their text cannot be typed.
                val readOnlyInputLayouts = listOf(dateOfBirth, dateOfExpiry, dateOfIssue)
                readOnlyInputLayouts.forEach {
                    it.isFocusable = false
                    it.inputType = TYPE_NULL
                }
                // Inside with(binding), a bare this refers to the binding, so the fragment has to
                // be named with this@ForeignerIdInformationFragment. Kinds 0 and 1 separate the
                // left and right toolbar actions.
                toolbar.leftButtonListener = ForeignerIdInformationAction(this@ForeignerIdInformationFragment, 0)::invoke
                toolbar.rightButtonListener = ForeignerIdInformationAction(this@ForeignerIdInformationFragment, 1)::invoke
                // Back presses go through a callback that holds the fragment, not through the
                // default back handling.
                setOnBackPressed(
                    this@ForeignerIdInformationFragment,
                    ForeignerIdInformationBackCallback(this@ForeignerIdInformationFragment)
                )
                // Every subscription below is added to this one container, so all of them are
                // released together when it is cleared.
                val compositeDisposable = disposables

                // Text typed in the country-of-issue field is delivered as a stream to observer
                // kind 10; getViewTextChanges is given the schedulers provider so it can choose
                // its threads.
                compositeDisposable.add(
                    getViewTextChanges(
                        countryOfIssue.actvAppAutocompleteTextView,
                        schedulersProvider
                    )
                        .subscribe((ForeignerIdInformationObserver(this@ForeignerIdInformationFragment, 10)))
                )
                // A plain TextWatcher on the same field runs alongside the stream above and is
                // given the binding.
                countryOfIssue.actvAppAutocompleteTextView.addTextChangedListener(v2_2(this, 3))
                // Each checkbox listener gets both the binding and the fragment; the trailing
                // number (0, 1, 2) selects which checkbox it handles.
                noLastName.setOnCheckedChangeListener(
                    ForeignerIdInformationCheckedListener(
                        this,
                        this@ForeignerIdInformationFragment,
                        0
                    )
                )
                noDateExpiry.setOnCheckedChangeListener(
                    ForeignerIdInformationCheckedListener(
                        this,
                        this@ForeignerIdInformationFragment,
                        1
                    )
                )
                noDateIssue.setOnCheckedChangeListener(
                    ForeignerIdInformationCheckedListener(
                        this,
                        this@ForeignerIdInformationFragment,
                        2
                    )
                )
                // Unlike the three listeners above, this handler receives only the fragment.
                acceptInformation.setOnCheckedChangeListener(CheckedChangeHandler(this@ForeignerIdInformationFragment, 2))

                // throttleClicks returns a Disposable, so the click subscription is released with
                // the rest.
                compositeDisposable.add(
                    nextButton.throttleClicks(
                        ForeignerIdInformationAction(this@ForeignerIdInformationFragment, 2)
                    )
                )

                with(confirmationViewModel) {

                    // Called before any stream below is subscribed.
                    formState.subscribeLoadedFormData()

                    // Each stream follows the same pattern: it subscribes on the io scheduler,
                    // then switches to the main thread so its observer can touch views. The number
                    // passed to each observer selects how that emission is handled.
                    compositeDisposable.add(
                        documentConfirmation.documentConfirmationParcel
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((ForeignerIdInformationObserver(this@ForeignerIdInformationFragment, 0)))
                    )

                    compositeDisposable.add(
                        documentConfirmation.confirmationUiModel
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((ForeignerIdInformationObserver(this@ForeignerIdInformationFragment, 2)))
                    )

                    compositeDisposable.add(
                        documentConfirmation.foreignerDocuments
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((ForeignerIdInformationObserver(this@ForeignerIdInformationFragment, 3)))
                    )

                    compositeDisposable.add(
                        countryResponses
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((ForeignerIdInformationObserver(this@ForeignerIdInformationFragment, 4)))
                    )

                    compositeDisposable.add(
                        documentConfirmation.foreignerFormField
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((ForeignerIdInformationObserver(this@ForeignerIdInformationFragment, 5)))
                    )

                    // combineLatest emits nothing until both isFormValid and isUploading have
                    // emitted at least once; after that, every change to either one produces a new
                    // combined value.
                    compositeDisposable.add(
                        Observable.combineLatest(documentConfirmation.isFormValid, documentConfirmation.isUploading, g0(1))
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((ForeignerIdInformationObserver(this@ForeignerIdInformationFragment, 6)))
                    )

                    compositeDisposable.add(
                        documentConfirmation.navigateToNextStep
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((ForeignerIdInformationObserver(this@ForeignerIdInformationFragment, 7)))
                    )

                    // isUploading is subscribed a second time here, apart from the combineLatest
                    // above, so each emission reaches both subscribers.
                    compositeDisposable.add(
                        documentConfirmation.isUploading
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((ForeignerIdInformationObserver(this@ForeignerIdInformationFragment, 8)))
                    )

                    // The loading flag drives the progress bar through VisibilityConsumer, not
                    // through a fragment observer.
                    compositeDisposable.add(
                        documentConfirmation.isLoading
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(VisibilityConsumer(9, progressBar))
                    )

                    compositeDisposable.add(
                        documentConfirmation.error
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((ForeignerIdInformationObserver(this@ForeignerIdInformationFragment, 9)))
                    )

                    compositeDisposable.add(
                        documentConfirmation.popToDocumentTypeSelection
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((ForeignerIdInformationObserver(this@ForeignerIdInformationFragment, 1)))
                    )
                }
            }
        }
    }

    /**
     * Uses the same resume flag as onViewCreated, but reads only the view-model flag and ignores
     * the navigation destination.
     */
    fun handleLeave() {
        if (confirmationViewModel.documentConfirmation.isResumeFlow) {
            // On resume, no dialog is shown: the user view model's selfAlias is read through
            // latest() and handed to observer kind 11, and that subscription is kept in
            // disposables.
            disposables.add(
                userViewModelLazy.value.selfAlias
                    .latest()
                    .subscribe((ForeignerIdInformationObserver(this@ForeignerIdInformationFragment, 11)))
            )
        } else {
            // Ask for confirmation before leaving the flow
            val context = requireContext()
            // The positive button runs action kind 4; the cancel label comes from the shared
            // action_cancel string.
            AlertDialogs.showConfirmationDialog(
                context,
                getString(R.string.scan_document_confirm_leave_dialog_title),
                getString(R.string.thai_id_information_confirm_leave_dialog_subtitle),
                getString(R.string.scan_document_confirm_leave_dialog_positive_action),
                getString(R.string.action_cancel),
                ForeignerIdInformationAction(this@ForeignerIdInformationFragment, 4)
            )
        }
    }

    /**
     * Holds a single compile-time constant, with no per-instance state.
     */
    companion object {
        // The class constant the merged Java callbacks read before using the fragment.
        const val DEFAULT_INDEX = 0
    }
}
