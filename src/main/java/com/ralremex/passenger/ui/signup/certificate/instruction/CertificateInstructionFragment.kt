/*
 * Shows the certificate photo instructions and lets the user take, retake and submit a photo of
 * the certificate. createViewBinding inflates the layout and checks that each required view exists
 * before the binding is built, and onViewCreated then wires the clicks and view model streams into
 * the shared disposables. A camera result comes back as a navigation result URI, and its path goes
 * to the view model through updateFilePath. The view model's filePath stream switches between the
 * instruction views and the toolbar's right button. Its navigateTo stream picks the next screen,
 * and confirmedPaths is handed to CertificateInstructionConsumer.
 */
package com.ralremex.passenger.ui.signup.certificate.instruction

import com.ralremex.passenger.ui.signup.getBinding
import com.ralremex.passenger.ui.signup.binding
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.CertificateInstructionBinding
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppTextView
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import ext.clicks
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator as DocumentNavigator
import scheduler.SchedulersProvider
import util.UiUtils
import com.ralremex.passenger.ui.signup.showErrorBar
import com.ralremex.passenger.ui.signup.isNetworkAvailable

/**
 * Hilt injects schedulersProvider and documentNavigator before onViewCreated runs, so both
 * lateinit fields are set by the time the listeners below use them.
 */
@AndroidEntryPoint
class CertificateInstructionFragment : Hilt_CertificateInstructionFragment<CertificateInstructionBinding>() {

    /**
     * Scoped to this fragment's ViewModelStore, so its streams outlive a configuration change but
     * not the fragment itself.
     */
    val viewModel by viewModels<CertificateInstructionViewModel>()

    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): CertificateInstructionBinding {
        // attachToRoot is false, so the container only supplies layout params and the binding's
        // root stays the detached inflated view.
        val view = layoutInflater.inflate(R.layout.fragment_certificate_instruction, container, false)
        // Id of the view looked up last, reported when a required view is missing
        var viewId = R.id.atCertificateInstruction
        // Each lookup either yields the view or leaves the run block through return@run, and
        // viewId then still holds the failing id. For example, if ivCertificateInstructionRule3 is
        // absent, the exception below names that resource. Most views are only checked for
        // presence and are not kept in the binding.
        run {
            val toolbar = UiUtils.findChildViewById<AppToolbar>(viewId, view) ?: return@run
            viewId = R.id.atvCertificateInstructionPhotoTitle
            UiUtils.findChildViewById<AppTextView>(viewId, view) ?: return@run
            viewId = R.id.atvCertificateInstructionSubtitle
            UiUtils.findChildViewById<AppTextView>(viewId, view) ?: return@run
            viewId = R.id.bCertificateInstructionActionButtons
            UiUtils.findChildViewById<Barrier>(viewId, view) ?: return@run
            viewId = R.id.bottomBar
            UiUtils.findChildViewById<OneDocKycBottomBar>(viewId, view) ?: return@run
            viewId = R.id.btCertificateInstructionRetake
            val btCertificateInstructionRetake = UiUtils.findChildViewById<AppCompatButton>(viewId, view) ?: return@run
            viewId = R.id.btCertificateInstructionTakePhoto
            val btCertificateInstructionTakePhoto = UiUtils.findChildViewById<MaterialButton>(viewId, view) ?: return@run
            viewId = R.id.btCertificateInstructionUseThisImage
            val btCertificateInstructionUseThisImage = UiUtils.findChildViewById<AppCompatButton>(viewId, view) ?: return@run
            viewId = R.id.gCertificateInstruction
            val gCertificateInstruction = UiUtils.findChildViewById<Group>(viewId, view) ?: return@run
            viewId = R.id.ivAttachCertificateInstruction
            UiUtils.findChildViewById<AppCompatImageView>(viewId, view) ?: return@run
            viewId = R.id.ivCertificateInstructionHeaderBg
            UiUtils.findChildViewById<AppCompatImageView>(viewId, view) ?: return@run
            viewId = R.id.ivCertificateInstructionPreview
            val ivCertificateInstructionPreview = UiUtils.findChildViewById<AppCompatImageView>(viewId, view) ?: return@run
            viewId = R.id.ivCertificateInstructionRule1
            UiUtils.findChildViewById<AppCompatImageView>(viewId, view) ?: return@run
            viewId = R.id.ivCertificateInstructionRule2
            UiUtils.findChildViewById<AppCompatImageView>(viewId, view) ?: return@run
            viewId = R.id.ivCertificateInstructionRule3
            UiUtils.findChildViewById<AppCompatImageView>(viewId, view) ?: return@run
            viewId = R.id.ivCertificateInstructionRule4
            UiUtils.findChildViewById<AppCompatImageView>(viewId, view) ?: return@run
            viewId = R.id.ivCertificateInstructionRuleAcceptCase1
            UiUtils.findChildViewById<AppCompatImageView>(viewId, view) ?: return@run
            viewId = R.id.ivCertificateInstructionRuleRejectCase2
            UiUtils.findChildViewById<AppCompatImageView>(viewId, view) ?: return@run
            viewId = R.id.ivCertificateInstructionRuleRejectCase3
            UiUtils.findChildViewById<AppCompatImageView>(viewId, view) ?: return@run
            viewId = R.id.ivCertificateInstructionRuleRejectCase4
            UiUtils.findChildViewById<AppCompatImageView>(viewId, view) ?: return@run
            viewId = R.id.svCertificateInstruction
            UiUtils.findChildViewById<ScrollView>(viewId, view) ?: return@run
            viewId = R.id.tvCertificateInstructionHeader
            UiUtils.findChildViewById<AppCompatTextView>(viewId, view) ?: return@run
            viewId = R.id.tvCertificateInstructionLicense
            UiUtils.findChildViewById<AppCompatTextView>(viewId, view) ?: return@run
            viewId = R.id.tvCertificateInstructionRule1
            UiUtils.findChildViewById<AppCompatTextView>(viewId, view) ?: return@run
            viewId = R.id.tvCertificateInstructionRule1Remark
            UiUtils.findChildViewById<AppCompatTextView>(viewId, view) ?: return@run
            viewId = R.id.tvCertificateInstructionRule2
            UiUtils.findChildViewById<AppCompatTextView>(viewId, view) ?: return@run
            viewId = R.id.tvCertificateInstructionRule3
            UiUtils.findChildViewById<AppCompatTextView>(viewId, view) ?: return@run
            viewId = R.id.tvCertificateInstructionRule4
            UiUtils.findChildViewById<AppCompatTextView>(viewId, view) ?: return@run
            viewId = R.id.tvCertificateInstructionRules
            UiUtils.findChildViewById<AppCompatTextView>(viewId, view) ?: return@run
            viewId = R.id.vHorizontalSeparator1
            UiUtils.findChildViewById<View>(viewId, view) ?: return@run
            viewId = R.id.vHorizontalSeparator2
            UiUtils.findChildViewById<View>(viewId, view) ?: return@run
            viewId = R.id.vHorizontalSeparator3
            UiUtils.findChildViewById<View>(viewId, view) ?: return@run
            // This is a non-local return out of createViewBinding, reached only when all lookups
            // succeeded. The root must be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return CertificateInstructionBinding(
                view as ConstraintLayout,
                toolbar,
                btCertificateInstructionRetake,
                btCertificateInstructionTakePhoto,
                btCertificateInstructionUseThisImage,
                gCertificateInstruction,
                ivCertificateInstructionPreview,
            )
        }
        // Reached only when some lookup returned null.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var documentNavigator: DocumentNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(getBinding()) {

            //region Top navigation button

            atCertificateInstruction.leftButtonListener = {
                findNavController().navigateUp()
            }

            // The right button is only shown once a photo path exists (see
            // setPhotoViewGroupVisibility), so from there it acts as a second retake.
            atCertificateInstruction.rightButtonListener = { openCameraActivity() }

            //endregion

            //region photo buttons

            disposables.add(
                btCertificateInstructionTakePhoto.clicks {
                    // Every capture path, including this one, goes through openCameraActivity, and
                    // the result returns through CAMERA_CAPTURE_RESULT_URI below.
                    openCameraActivity()
                },
            )

            disposables.add(
                btCertificateInstructionRetake.clicks {
                    openCameraActivity()
                },
            )

            // Each click subscription is added to disposables, so it ends when those disposables
            // are cleared instead of outliving the view.
            disposables.add(
                btCertificateInstructionUseThisImage.clicks {

                    // Connectivity is checked on each click. Without a network the upload is never
                    // started and only the no-internet error bar appears.
                    if (isNetworkAvailable)
                        viewModel.selfAlias.uploadDocument()
                    else
                        showErrorBar(getString(R.string.error_no_internet_header))
                },
            )

            //endregion
        }

        //region Image Uri

        UiUtils.getNavigationResult<String>(this, "CAMERA_CAPTURE_RESULT_URI")?.observe(viewLifecycleOwner) {
            // The camera screen returns a URI string, and only its path part is forwarded. A URI
            // with no path is passed on as an empty string.
            viewModel.selfAlias.updateFilePath(Uri.parse(it).path.orEmpty())
        }

        //endregion

        val outputs = viewModel.selfAlias

        // Work is subscribed on the io scheduler and observed on the ui scheduler, so view changes
        // happen on the UI thread. A non-empty path such as "/x.jpg" shows the right button and
        // hides the instruction group and preview. An empty path does the reverse.
        disposables.add(
            outputs.filePath
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe {
                    setPhotoViewGroupVisibility(it.isNotEmpty())
                },
        )

        // Each navigation event is turned into a screen change by navigate.
        disposables.add(
            outputs.navigateTo
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe {
                    navigate(it)
                },
        )

        // The confirmed photo's path goes on to the certificate confirmation.
        disposables.add(outputs.confirmedPaths.subscribe(app.certificate.instruction.CertificateInstructionConsumer(this, 1)))
    }

    //region Private

    private fun showPhotoSelectionGroupIfNoImageCaptured(visible: Boolean) {
        // Both views are switched together, so the group and the preview always share one
        // visibility.
        with(getBinding()) {
            gCertificateInstruction.isVisible = visible
            ivCertificateInstructionPreview.isVisible = visible
        }
    }

    /**
     * Shows or hides the toolbar's right button,
     * and the photo selection views the opposite way
     * */
    private fun setPhotoViewGroupVisibility(visible: Boolean) {
        // The argument is inverted for the photo selection views, so exactly one side is shown.
        // With visible = true the right button shows and the group and preview hide.
        with(getBinding()) {
            atCertificateInstruction.showRightButton = visible
            showPhotoSelectionGroupIfNoImageCaptured(!visible)
        }
    }

    /**
     * The event type is mapped to a navigator call or to the camera. Only the selfie and
     * previous-screen cases use the event's applicantNo.
     */
    private fun navigate(key: CertificateState) {
        when (key) {
            is CertificateState.Navigation.ToSelfieInstructionScreen -> documentNavigator.openSelfieInstruction(key.applicantNo)
            is CertificateState.Navigation.ToPhotoCaptureActivity -> openCameraActivity()
            is CertificateState.Navigation.ToPreviousScreen -> returnUserTo(key.applicantNo)
        }
    }

    /**
     * Return back to previously opened Screen
     * May be
     * Document List
     * or Primary
     * or Secondary
     * Screen
     * */
    private fun returnUserTo(applicantNo: Int) {
        // There is no else branch, so an applicantNo that matches none of the three constants
        // leaves the user on this screen. The primary and secondary cases pass the view model's
        // stored request to the navigator.
        when (applicantNo) {
            NO_APPLICANT -> documentNavigator.backToDocuments()
            PRIMARY_APPLICANT -> documentNavigator.openPrimaryInfoScreen(viewModel.selfAlias.primaryApplicantRequest)
            SECONDARY_APPLICANT -> documentNavigator.openSecondaryInfoScreen(viewModel.selfAlias.secondaryApplicantRequest)
        }
    }

    /**
     * Opens the license capture screen
     * */
    private fun openCameraActivity() {
        // This is the single capture entry point, shared by the toolbar right button, Take Photo,
        // Retake and the ToPhotoCaptureActivity event.
        documentNavigator.openLicenseCapture()
    }

    //endregion

    //region Class constant

    companion object {
        const val DEFAULT_VALUE = 0
    }

    //endregion
}
