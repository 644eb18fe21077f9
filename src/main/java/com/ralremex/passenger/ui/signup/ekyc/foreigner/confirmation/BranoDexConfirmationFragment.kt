/*
 * Shows the captured document images for review and, when Next is pressed, asks the view model to
 * upload them. onViewCreated first decides whether the confirmation may be shown straight away,
 * which it allows only when validation is already pending or the resume destination is a
 * secondary-document one. Otherwise it subscribes to the current user state with observer case 7,
 * marks validation pending and returns before any UI is wired. When it does go on, it sets up the
 * toolbar and back handling, starts the view model's load, and subscribes to the state streams on
 * the IO scheduler, observing them on main to update the previews, the button, the progress bar,
 * errors and navigation. Every subscription is added to disposables.
 */
package com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import backpress.setOnBackPressed
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.getSecondaryDocumentConfirmationResumeDestination
import com.ralremex.passenger.ui.signup.showErrorDialog
import app.binding.BranoDexConfirmationBinding as FragmentBranoDexConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showConfirmationDialog
import extensions.containsAnyOf
import javax.inject.Inject
import kyc.KycDocumentGroups
import app.onboarding.navigation.OnboardingNavigator
import app.navigation.foreigner.BranoDexConfirmationFragmentArgs
import app.navigation.foreigner.BranoDexConfirmationFragmentObserver
import reactive.throttledClicks
import schedulers.SchedulersProvider

@AndroidEntryPoint
class BranoDexConfirmationFragment : Hilt_BranoDexConfirmationFragment<FragmentBranoDexConfirmationBinding>() {

    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    // The toolbar's back action (BranoDexActions index 1) leaves through the document navigator.
    fun navigateBack() = documentNavigator.navigateBack()

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    // Set by Hilt_BranoDexConfirmationFragment like the other injected fields.
    @Inject
    lateinit var deviceInfo: analytics.AppsFlyerTracker

    private val userViewModel: UserViewModel by activityViewModels()

    /**
     * This view model is scoped to this fragment, unlike userViewModel, which is shared with the
     * activity.
     */
    val confirmationViewModel: BranoDexConfirmationViewModel by viewModels()

    // The lazies the merged observer (BranoDexConfirmationFragmentObserver) reads: the same
    // activity-scoped user view model, and the loading dialog's config (not cancelable).
    @JvmField val userViewModelLazy: Lazy<UserViewModel> = activityViewModels()
    @JvmField val documentLazy: Lazy<com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig> =
        lazy { com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig(false) }

    private val args: BranoDexConfirmationFragmentArgs by navArgs()
    // The navigation arguments under the name the merged observer (BranoDexConfirmationFragmentObserver) and actions read.
    val navArgs: BranoDexConfirmationFragmentArgs get() = args

    companion object {
        const val REQUEST_CODE = 0
        // Read by the Java helpers as the class's static $stable marker.
        const val `$stable` = 0

        /**
         * Only the back-press callback calls this; the toolbar's left button navigates back
         * directly and never shows this dialog.
         */
        fun onLeaveRequested(fragment: BranoDexConfirmationFragment) {
            // While validation is pending, the leave dialog is skipped: the user state goes to
            // observer case 7 and the method returns without navigating.
            if (fragment.confirmationViewModel.state.validationPending) {
                fragment.disposables.add(
                    fragment.userViewModel.selfAlias.currentUserState
                        .subscribe(BranoDexConfirmationFragmentObserver(fragment, 7))
                )

                return
            }

            // Otherwise the user is asked to confirm, and the trailing block performs the back
            // navigation.
            showConfirmationDialog(
                fragment.requireContext(),
                fragment.getString(R.string.scan_document_confirm_leave_dialog_title),
                fragment.getString(R.string.thai_id_information_confirm_leave_dialog_subtitle),
                fragment.getString(R.string.scan_document_confirm_leave_dialog_positive_action),
                fragment.getString(R.string.action_cancel)
            ) {
                fragment.documentNavigator.navigateBack()
            }
        }
    }

    /**
     * Returning false leaves back presses to the callback that handleUiToolbar registers.
     */
    override fun isDefaultBackPressEnabled(): Boolean = false

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBranoDexConfirmationBinding {
        return FragmentBranoDexConfirmationBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, if validationPending is false and the resume destination is not in the
        // secondary list, this is false and the early branch below runs.
        val ablesToJumpStraightToConfirmation =
            confirmationViewModel.state.validationPending || args.resumeDestination in getSecondaryDocumentConfirmationResumeDestination()

        if (ablesToJumpStraightToConfirmation.not()) {
            disposables.add(
                userViewModel.selfAlias.currentUserState
                    .subscribe(BranoDexConfirmationFragmentObserver(this@BranoDexConfirmationFragment, 7))
            )
            // None of the wiring below runs on this path, so the Next button and toolbar get no
            // listeners during this pass.
            confirmationViewModel.documentTypeInput.validationPending = true

            return
        }

        // The back callback inside is tied to viewLifecycleOwner, so it goes away with the view
        // and is added again on the next onViewCreated.
        binding.handleUiToolbar()

        disposables.add(
            binding.btBranoDexConfirmationNext.throttledClicks {
                confirmationViewModel.documentTypeInput.uploadDocuments()
            }
        )

        confirmationViewModel.documentTypeInput.load()

        // Two subscriptions read the same parcel stream: this one sets the preview images, and the
        // next one passes the parcel to observer case 0.
        disposables.add(
            confirmationViewModel.state.documentConfirmationParcel
                .subscribeOn(schedulersProvider.ioDispatchers)
                .observeOn(schedulersProvider.main)
                .subscribe { binding.handleDocumentConfirmationParcel(it) }
        )
        // The captured document parcel becomes the confirmation's UI model (the merged observer's
        // case 0), which the upload on Next submits.
        disposables.add(
            confirmationViewModel.state.documentConfirmationParcel
                .subscribeOn(schedulersProvider.ioDispatchers)
                .observeOn(schedulersProvider.main)
                .subscribe(BranoDexConfirmationFragmentObserver(this@BranoDexConfirmationFragment, 0))
        )
        // The UI model draws the document previews and the document type's header (case 1).
        disposables.add(
            confirmationViewModel.confirmationUiModel
                .subscribeOn(schedulersProvider.ioDispatchers)
                .observeOn(schedulersProvider.main)
                .subscribe(BranoDexConfirmationFragmentObserver(this@BranoDexConfirmationFragment, 1))
        )

        // The same document map is given to both the back and front document views.
        disposables.add(
            confirmationViewModel.state.documents
                .subscribeOn(schedulersProvider.ioDispatchers)
                .observeOn(schedulersProvider.main)
                .subscribe { documentMap ->
                    binding.dvBackDocument.setDocuments(documentMap)
                    binding.dvFrontDocument.setDocuments(documentMap)
                }
        )

        disposables.add(
            confirmationViewModel.state.navigateToNextStep
                .subscribeOn(schedulersProvider.ioDispatchers)
                .observeOn(schedulersProvider.main)
                .subscribe(BranoDexConfirmationFragmentObserver(this@BranoDexConfirmationFragment, 2))
        )

        disposables.add(
            confirmationViewModel.state.documentUploaded
                .subscribeOn(schedulersProvider.ioDispatchers)
                .observeOn(schedulersProvider.main)
                .subscribe { documentNavigator.navigateToDocumentUploaded() }
        )

        // Next stays disabled for as long as an upload is running, and is enabled again when
        // isUploading emits false.
        disposables.add(
            confirmationViewModel.state.isUploading
                .subscribeOn(schedulersProvider.ioDispatchers)
                .observeOn(schedulersProvider.main)
                .subscribe { isUploading -> binding.btBranoDexConfirmationNext.isEnabled = !isUploading }
        )

        val progressBar = binding.pbBranoDexConfirmation
        disposables.add(
            confirmationViewModel.state.isLoading
                .subscribeOn(schedulersProvider.ioDispatchers)
                .observeOn(schedulersProvider.main)
                .subscribe { isLoading -> progressBar.isVisible = isLoading }
        )

        disposables.add(
            confirmationViewModel.state.error
                .subscribeOn(schedulersProvider.ioDispatchers)
                .observeOn(schedulersProvider.main)
                .subscribe { error -> showErrorDialog(error) }
        )

        // This returns the flow to the document type picker, for example when the view model asks
        // for a different type.
        disposables.add(
            confirmationViewModel.state.popToDocumentTypeSelection
                .subscribeOn(schedulersProvider.ioDispatchers)
                .observeOn(schedulersProvider.main)
                .subscribe { documentNavigator.popToDocumentTypeSelection() }
        )
    }

    private fun FragmentBranoDexConfirmationBinding.handleUiToolbar() {
        atBranoDexConfirmation.leftButtonListener = { documentNavigator.navigateBack() }

        atBranoDexConfirmation.rightButtonListener = { showOnboardingOptOutDialog() }

        // The callback is enabled from the start, so every back press reaches onLeaveRequested
        // while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onLeaveRequested(this@BranoDexConfirmationFragment)
            }
        })
    }

    /**
     * Primary groups are checked first, so a list holding both a primary and a secondary document
     * goes to primary; a null list does nothing, and a list with neither goes back.
     */
    fun handleDocumentResult(documents: List<*>?) {
        if (documents != null) {
            if (documents.containsAnyOf(KycDocumentGroups.PRIMARY)) {
                documentNavigator.navigateToPrimaryDocuments()
            } else if (documents.containsAnyOf(KycDocumentGroups.SECONDARY)) {
                documentNavigator.navigateToSecondaryDocuments()
            } else {
                documentNavigator.navigateBack()
            }
        }
    }

    private fun FragmentBranoDexConfirmationBinding.handleDocumentConfirmationParcel(documentParcel: DocumentConfirmationParcel) {
        // When the parcel has no documents or lacks a side, null is passed and ImageView shows no
        // image for that side.
        ivBranoDexConfirmationPreviewFrontside.setImageURI(documentParcel.documents?.frontDocument?.uri)
        ivBranoDexConfirmationPreviewBackside.setImageURI(documentParcel.documents?.backDocument?.uri)
    }

    // The toolbar's close button leaves the onboarding through the care indicator screen
    // for eKYC, as the other document screens' close actions do (NavigationDispatchLambda kinds 0
    // and 4).
    fun showOnboardingOptOutDialog() {
        documentNavigator.navigateToCareIndicator(
            com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator.E_KYC
        )
    }
}
