/*
 * Shows a captured proof-of-funds document above a two-column grid of documents and lets the user
 * add more documents before continuing. On first view creation it either sends the user to eKYC or
 * wires up the screen. Wiring the screen means the back press, the toolbar buttons and the Next
 * button get handlers, and view-model streams are subscribed: the parcel goes to the front
 * DocumentView, the document list to the grid adapter, upload progress to the Next button's
 * enabled state, upload completion to a user refresh, and the next-step signal to the navigator.
 * onDocumentSelected builds a new item from a picked document and publishes an updated list on the
 * view model. Leaving always goes through handleLeaveConfirmation.
 */
package com.ralremex.passenger.ui.signup.ekyc.velletix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.documentview.setDocument
import app.wallet.velletix.VelleTixAdapter
import app.velletix.VelleTixAction
import alertdialog.AlertDialogs
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.custom.DocumentView
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import dagger.hilt.android.AndroidEntryPoint
import binding.FragmentProofOfFundsDocumentConfirmationBinding as FragmentProofOfFundsConfirmationBinding
import extensions.findChildView
import extensions.getSavedStateLiveData
import extensions.setOnBackPressed
import app.velletix.ProofOfFundsDocumentConfirmationFragmentArgs
import app.branodex.DocumentMappers.fromDocument as createDocumentItem
import app.onboarding.navigation.OnboardingNavigator as DocumentNavigator
import schedulers.SchedulersProvider
import javax.inject.Inject

@AndroidEntryPoint
class ProofOfFundsDocumentConfirmationFragment : Hilt_ProofOfFundsDocumentConfirmationFragment<FragmentProofOfFundsConfirmationBinding>() {

    companion object {
        // The class constant the merged Java callbacks read before using the fragment.
        const val DEFAULT_INDEX = 0

        /**
         * Static so Java callbacks can call it with the fragment. If documentState reports eKYC as
         * started, it opens document confirmation with a VISA indicator and a null second value.
         * Otherwise it asks for confirmation, and only the dialog's positive action finishes the
         * hosting activity.
         */
        @JvmStatic
        fun handleLeaveConfirmation(fragment: ProofOfFundsDocumentConfirmationFragment) {
            if (fragment.proofOfFundsViewModel.documentState.hasStartedEKyc) {
                fragment.documentNavigator.openDocumentConfirmation(
                    DocumentConfirmationParcel(BranoDexIndicator.VISA, null)
                )
            } else {
                AlertDialogs.showConfirmationDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.scan_document_confirm_leave_dialog_title),
                    fragment.getString(R.string.thai_id_information_confirm_leave_dialog_subtitle),
                    fragment.getString(R.string.scan_document_confirm_leave_dialog_positive_action),
                    fragment.getString(R.string.action_cancel)
                ) { fragment.requireActivity().finish() }
            }
        }
    }

    /**
     * Opens eKYC, document confirmation and the next step; Hilt fills it before onViewCreated
     * reads it.
     */
    @Inject
    lateinit var documentNavigator: DocumentNavigator

    /**
     * Each stream below subscribes on the io scheduler and observes on the ui scheduler, so every
     * binding access happens on the ui scheduler.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    lateinit var deviceInfo: analytics.AppsFlyerTracker

    lateinit var fragmentHelper: com.tbruyelle.rxpermissions3.RxPermissions

    lateinit var navigator: app.onboarding.navigation.OnboardingNavigator

    // ProofOfFundsConsumer (Java) reads the activity-scoped user view model through its Lazy.
    @JvmField val userViewModelLazy: Lazy<UserViewModel> = lazy { userViewModel }

    /**
     * Navigation arguments for this destination; onViewCreated only reads resumeDestination from
     * them.
     */
    val resumeViewModel by navArgs<ProofOfFundsDocumentConfirmationFragmentArgs>()
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; refreshUser is
     * called on it after each upload.
     */
    private val userViewModel by activityViewModels<UserViewModel>()
    /**
     * Fragment-scoped, so it outlives view recreation along with isFirstLoad.
     */
    val proofOfFundsViewModel by viewModels<ProofOfFundsDocumentConfirmationViewModel>()
    @JvmField var isPendingLeave = false
    @JvmField var isFirstLoad = true

    /**
     * Being lazy, documentAdapter holds one instance per fragment. Its value is cast to
     * VelleTixAdapter both when set on the grid and when submitList is called, so both calls reach
     * the same adapter.
     */
    @JvmField val detailsAdapter = lazy(VelleTixAction(this, 4))
    @JvmField val documentAdapter = lazy(VelleTixAction(this, 6))

    override fun isLightStatusBar(): Boolean
        = false

    /**
     * Inflates the layout, then checks each required child in a fixed order, setting missingId
     * before each lookup. For example, with the toolbar found but the Next button absent,
     * missingId ends as btProofOfFundsDocumentConfirmationNext. Only the root, toolbar, button,
     * document view and recycler go into the binding; the other lookups just assert presence.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentProofOfFundsConfirmationBinding {
        // attachToRoot is false: the container only supplies layout params and the view is
        // returned for the fragment to attach.
        val view = layoutInflater.inflate(R.layout.fragment_proof_of_funds_confirmation, container, false)
        var missingId = R.id.atProofOfFundsDocumentConfirmation
        val toolbar = findChildView(R.id.atProofOfFundsDocumentConfirmation, view) as AppToolbar?
        if (toolbar != null) {
            missingId = R.id.btProofOfFundsDocumentConfirmationNext
            val button = findChildView(R.id.btProofOfFundsDocumentConfirmationNext, view) as AppCompatButton?
            if (button != null) {
                missingId = R.id.dvFrontDocument
                val documentView = findChildView(R.id.dvFrontDocument, view) as DocumentView?
                if (documentView != null) {
                    missingId = R.id.kbbProofOfFundsDocumentConfirmation
                    if (findChildView(R.id.kbbProofOfFundsDocumentConfirmation, view) as OneDocKycBottomBar? != null) {
                        missingId = R.id.pbProofOfFundsDocumentConfirmation
                        if (findChildView(R.id.pbProofOfFundsDocumentConfirmation, view) as ProgressBar? != null) {
                            missingId = R.id.rvProofOfFund
                            val recyclerView = findChildView(R.id.rvProofOfFund, view) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = R.id.tvProofOfFundsDocumentConfirmationHeader
                                if (findChildView(R.id.tvProofOfFundsDocumentConfirmationHeader, view) as AppCompatTextView?
                                    != null
                                ) {
                                    missingId = R.id.tvProofOfFundsDocumentConfirmationLicense
                                    if (findChildView(R.id.tvProofOfFundsDocumentConfirmationLicense, view) as TextView?
                                        != null
                                    ) {
                                        missingId = R.id.tvProofOfFundsDocumentConfirmationYourUploadDocument
                                        if (findChildView(
                                                R.id.tvProofOfFundsDocumentConfirmationYourUploadDocument,
                                                view
                                            ) as AppCompatTextView? != null
                                        ) {
                                            return FragmentProofOfFundsConfirmationBinding(
                                                view as ConstraintLayout,
                                                toolbar,
                                                button,
                                                documentView,
                                                recyclerView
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
        // getResourceName gives the package:type/entry form, so the exception names the first
        // child that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Goes to eKYC only when it has not started and the user is not resuming at financial
        // statement confirmation.
        if (!proofOfFundsViewModel.documentState.hasStartedEKyc &&
            resumeViewModel.resumeDestination != ResumeDestination.FINANCIAL_STATEMENT_CONFIRMATION
        ) {
            documentNavigator.openEKyc(EKycIndicator.NORMAL)
            // The flag is written on documentActions; in this branch none of the listeners or
            // subscriptions below are made, so the views stay unwired until the view is created
            // again.
            proofOfFundsViewModel.documentActions.hasStartedEKyc = true
        } else {
            binding.rvProofOfFund.apply {
                adapter = documentAdapter.value as VelleTixAdapter
                layoutManager = GridLayoutManager(context, 2)
                // With no item animator, list replacements from submitList redraw without change
                // animations.
                itemAnimator = null
            }

            // System back and both toolbar buttons lead to the same leave handling.
            setOnBackPressed(this) { handleLeaveConfirmation(this) }
            binding.atProofOfFundsDocumentConfirmation.apply {
                leftButtonListener = { handleLeaveConfirmation(this@ProofOfFundsDocumentConfirmationFragment) }
                rightButtonListener = { handleLeaveConfirmation(this@ProofOfFundsDocumentConfirmationFragment) }
            }
            // The Next button's click subscription is held in disposables with the stream
            // subscriptions, and each click runs VelleTixAction kind 0.
            disposables.add(
                throttleClicks(binding.btProofOfFundsDocumentConfirmationNext) {
                    VelleTixAction(this, 0)()
                }
            )

            // The camera screen returns its result through this saved-state key. Every file path
            // it emits is added as a new captured document (z_2 kind 25).
            getSavedStateLiveData<Any?>(this, "CAMERA_CAPTURE_RESULT_URI")
                ?.observe(viewLifecycleOwner) { uri ->
                    androidx.camera.camera2.internal.z_2(this, 25).onChanged(uri)
                }

            val proofOfFundsDocumentConfirmationViewModel = proofOfFundsViewModel.documentState
            // isFirstLoad belongs to the fragment, not its view. The parcel is restored and the
            // front-document subscription made only once per fragment instance, even when the view
            // is recreated.
            // A view made again (back from the camera) shows the front document the screen holds.
            if (!isFirstLoad) proofOfFundsDocumentConfirmationViewModel.documentConfirmationParcel.value?.let { binding.dvFrontDocument.setDocument(it) }
            if (isFirstLoad) {
                isFirstLoad = false
                val documentActions = proofOfFundsViewModel.documentActions
                // The parcel comes from the saved-state key branoDexParcel and is pushed only when
                // present. The push comes before the subscribe below, so the subscriber sees it
                // only if that stream hands new subscribers its latest value.
                val parcel = documentActions.savedStateHandle
                    .get<DocumentConfirmationParcel>("branoDexParcel")
                if (parcel != null) {
                    documentActions.documentConfirmationParcel.onNext(parcel)
                }
                disposables.add(
                    proofOfFundsDocumentConfirmationViewModel.documentConfirmationParcel
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        // The financial statements already stored are loaded; with none, the
                        // captured page is listed (ProofOfFundsConsumer kind 0).
                        .doOnNext(app.velletix.ProofOfFundsConsumer(this, 0))
                        .subscribe { documentParcel ->
                            binding.dvFrontDocument.setDocument(documentParcel)
                        }
                )
            }
            // Unlike the parcel subscription, this one is made on every view creation. Each
            // emitted list replaces the grid's contents.
            disposables.add(
                proofOfFundsDocumentConfirmationViewModel.documentUiModel
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { documents -> (documentAdapter.value as VelleTixAdapter).submitList(documents) }
            )

            // Next is disabled while an upload runs and enabled again when isUploading emits
            // false.
            disposables.add(
                proofOfFundsDocumentConfirmationViewModel.isUploading
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { isUploading ->
                        binding.btProofOfFundsDocumentConfirmationNext.isEnabled = !isUploading
                    }
            )

            // The emitted value is ignored; each emission only triggers refreshUser.
            disposables.add(
                proofOfFundsDocumentConfirmationViewModel.documentUploaded
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { userViewModel.refreshUser() }
            )

            // Each emission opens the next step once.
            disposables.add(
                proofOfFundsDocumentConfirmationViewModel.navigateToNextStep
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe { documentNavigator.openNextStep() }
            )
        }
    }

    /**
     * A document without a uri gets a null stream. openInputStream throws FileNotFoundException if
     * the uri cannot be opened.
     */
    override fun onDocumentSelected(eKycDocument: DocumentConfirmationParcel.Document) {
        val uri = eKycDocument.uri
        val inputStream = if (uri != null) requireActivity().contentResolver.openInputStream(uri) else null
        val documentActions = proofOfFundsViewModel.documentActions
        val documents = documentActions.documentUiModel
        // The current value is copied, and the !! throws if the stream holds no list yet. An empty
        // list gives index -1 to add, which throws IndexOutOfBoundsException.
        val list = documents.value!!.toMutableList()
        // New document goes before the last item; the list is capped at 10 items
        list.add(list.size - 1, createDocumentItem(eKycDocument, inputStream))
        // Example: [d1..d9, X] has size 10. Inserting at 9 gives [d1..d9, new, X], size 11, and
        // removeLast drops X, so the new item ends last.
        if (list.size > 10) {
            list.removeLast()
        }
        // The copied list is published as a new value and the previous list is left unchanged.
        documents.onNext(list)
    }
}
