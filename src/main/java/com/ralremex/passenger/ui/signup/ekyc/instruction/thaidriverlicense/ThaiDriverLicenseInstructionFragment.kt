/*
 * Runs a two-step screen that captures the front and then the back of a Thai driver license, by
 * camera or by picking a file, and then hands both sides to a confirmation destination.
 * captureState is the state every handler reads. Capturing and accepting sides move it
 * CAPTURING_FRONT → CAPTURED_FRONT → CAPTURING_BACK → CAPTURED_BACK, and back presses walk it
 * backwards. Camera paths enter through handleCapturedPath and picked files through
 * onDocumentSelected; both fill frontDocument or backDocument and switch between the front and
 * back-side layouts. createViewBinding builds the nested binding objects that every other method
 * reaches through binding.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.thaidriverlicense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.navArgs
import app.binding.DocumentCaptureBinding
import app.binding.ThaiDriverLicenseBackSideBinding
import app.binding.ThaiDriverLicenseInstructionBinding
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.parcelable.toDocument
import com.ralremex.passenger.ui.custom.DocumentView
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.ralremex.passenger.ui.signup.ekyc.instruction.thaidriverlicense.ThaiDriverLicenseCaptureState.CAPTURED_BACK
import com.ralremex.passenger.ui.signup.ekyc.instruction.thaidriverlicense.ThaiDriverLicenseCaptureState.CAPTURED_FRONT
import com.ralremex.passenger.ui.signup.ekyc.instruction.thaidriverlicense.ThaiDriverLicenseCaptureState.CAPTURING_BACK
import com.ralremex.passenger.ui.signup.ekyc.instruction.thaidriverlicense.ThaiDriverLicenseCaptureState.CAPTURING_FRONT
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import com.facebook.share.internal.d_2
import com.google.android.material.button.MaterialButton
import brilelor.ThaiDriverLicenseInstructionFragmentArgs
import input.findViewByIdRecursive
import input.getSavedStateLiveData
import input.setOnBackPressed
import app.onboarding.navigation.OnboardingNavigator
import ui.hideView
import ui.setViewVisible
import ui.showView
import app.ui.binding.DocumentItemBinding
import io.reactivex.rxjava3.kotlin.addTo
import app.ekyc.navigateToHelpPage

class ThaiDriverLicenseInstructionFragment :
    Hilt_ThaiDriverLicenseInstructionFragment<ThaiDriverLicenseInstructionBinding>() {

    /**
     * Every screen change goes through this navigator: the help page, camera capture, document
     * confirmation and navigating up.
     */
    lateinit var documentNavigator: OnboardingNavigator

    lateinit var fragmentHelper: com.tbruyelle.rxpermissions3.RxPermissions

    /**
     * Holds the navigation arguments despite its name. Its optional workPermitInstructionParcel
     * gives front and back paths to restore in onViewCreated.
     */
    val viewModel: ThaiDriverLicenseInstructionFragmentArgs by navArgs()

    /**
     * Set to true only by onDocumentSelected and never reset here. Once true, updateUploadViews
     * shows the file-upload controls instead of the camera start button.
     */
    var documentCaptured = false
    /**
     * Filled by a new front path or by a front file pick. Reading it before then throws, which is
     * why handleCapturedPath checks isInitialized first.
     */
    lateinit var frontDocument: DocumentConfirmationParcel.Document
    /**
     * Null while no back side is stored. It is cleared on every back press that leaves a back
     * phase, and confirmDocuments passes it on as it is.
     */
    var backDocument: DocumentConfirmationParcel.Document? = null

    /**
     * Decides what the use buttons, new paths, picked files and back presses do.
     */
    var captureState: ThaiDriverLicenseCaptureState = CAPTURING_FRONT

    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The system back and the toolbar's left button share handleBackPress, so from a back
        // phase a press steps back one phase instead of leaving the screen.
        setOnBackPressed { handleBackPress() }

        /**
         * Restores the front and back documents passed in the work permit instruction parcel
         */
        viewModel.workPermitInstructionParcel?.let {
            // From CAPTURING_FRONT the front path is stored and leaves CAPTURED_FRONT. Forcing
            // CAPTURED_BACK before the back path makes that path land in backDocument instead of
            // replacing the front. An empty path changes nothing.
            handleCapturedPath(it.workPermitFrontFilePath)
            captureState = CAPTURED_BACK
            handleCapturedPath(it.workPermitBackFilePath)
        }

        binding.run {
            toolbar.run {
                leftButtonListener = { handleBackPress() }

                rightButtonListener = {
                    documentNavigator.navigateToHelpPage()
                }
            }

            /**
             * Use the captured document
             */
            instruction.apply {
                listOf(
                    useImageButton,
                    documentPreview.useButton as View,
                    backSide.backSideUseThisImageButton,
                    backSide.useThisDocumentButton,
                ).forEach { button ->
                    button.throttleClicks {
                        // All four use buttons share this rule. On CAPTURED_FRONT they open the
                        // back-side layout; in any other phase they confirm, so after the back
                        // side is stored the same buttons submit both sides.
                        if (captureState == CAPTURED_FRONT) {
                            // Front side is done, continue with the back side
                            captureState = CAPTURING_BACK
                            updateUploadViews()
                        } else {
                            confirmDocuments()
                        }
                    }.addTo()
                }

                // Skipping submits whatever backDocument holds, which is null unless a back side
                // was stored.
                backSide.skipDocumentText.throttleClicks {
                    confirmDocuments()
                }.addTo()

                /**
                 * Document upload flow
                 */
                listOf(
                    uploadButton,
                    documentPreview.redoButton as View,
                ).forEach { button ->
                    button.throttleClicks {
                        // None of the camera buttons changes captureState. The phase moves only
                        // when a path is handled, a file is picked or back is pressed.
                        openCameraCapture(R.string.camera_instruction_thai_license_front_side_retake)
                    }.addTo()
                }

                /**
                 * Back side document upload flow
                 */
                listOf(
                    backSide.uploadDocumentButton,
                    backSide.redoDocumentButton,
                ).forEach { button ->
                    button.throttleClicks {
                        openCameraCapture(R.string.camera_instruction_thai_license_back_side_retake)
                    }.addTo()
                }

                startPictureButton.throttleClicks {
                    openCameraCapture(R.string.camera_instruction_thai_license_front_side)
                }.addTo()

                retakeButton.throttleClicks {
                    openCameraCapture(R.string.camera_instruction_thai_license_front_side_retake)
                }.addTo()

                backSide.backSideStartTakingPictureButton.throttleClicks {
                    openCameraCapture(R.string.camera_instruction_thai_license_back_side)
                }.addTo()

                backSide.backSideRetakeButton.throttleClicks {
                    openCameraCapture(R.string.camera_instruction_thai_license_back_side_retake)
                }.addTo()
            }
        }

        // Each path delivered under this saved-state key goes through handleCapturedPath, which
        // chooses front or back from the current captureState.
        getSavedStateLiveData<String>("CAMERA_CAPTURE_RESULT_URI")?.observe(viewLifecycleOwner) {
            handleCapturedPath(it)
        }
    }

    /**
     * Paths reach this method only from the restore parcel and the saved-state observer in
     * onViewCreated. It either redraws for a path it already holds or stores a new path as the
     * side the current phase calls for.
     */
    @Suppress("LongMethod")
    fun handleCapturedPath(imagePath: String) {
        // An empty path returns at once, leaving state, documents and views as they were.
        if (imagePath.isNotEmpty()) {
            binding.run {
                // A side that is not yet stored becomes an empty string here, and an empty string
                // never matches the non-empty imagePath.
                val frontFilePath = if (::frontDocument.isInitialized) frontDocument.filePath ?: "" else ""
                val backFilePath = backDocument?.filePath ?: ""
                // A path equal to a stored side counts as a repeat delivery: only the views for
                // the current phase are redrawn, with no document or state change. For example,
                // with frontDocument at a.jpg and state CAPTURING_BACK, getting a.jpg again shows
                // the back-side layout and keeps the front preview.
                if (listOf(frontFilePath, backFilePath).contains(imagePath)) {
                    when (captureState) {
                        CAPTURED_FRONT -> {
                            instruction.apply {
                                d_2.l(instructionPreview, frontFilePath)
                                showFrontPreview()
                            }
                        }
                        CAPTURING_BACK -> {
                            instruction.apply {
                                d_2.l(instructionPreview, frontFilePath)
                                updateUploadViews()
                            }
                        }
                        CAPTURED_BACK -> {
                            backSide.apply {
                                d_2.l(backSidePreview, backFilePath)
                                updateUploadViews()
                                showBackSideStartButton()
                            }
                        }
                        else -> {
                            // Noop
                        }
                    }
                } else {
                    // Either front phase replaces frontDocument and either back phase replaces
                    // backDocument, so retakes overwrite the stored side. CAPTURING_FRONT with a
                    // matching path, and any other phase, do nothing.
                    when (captureState) {
                        CAPTURING_FRONT, CAPTURED_FRONT -> {
                            d_2.l(instruction.instructionPreview, imagePath)
                            frontDocument = imagePath.toDocument()
                            // A first front capture or a front retake both give CAPTURED_FRONT,
                            // so the use buttons then advance to the back side.
                            captureState = CAPTURED_FRONT
                            // Makes the front layout visible and hides the back side before the
                            // preview actions are shown.
                            toggleInstructionLayouts()
                            showFrontPreview()
                        }
                        CAPTURING_BACK, CAPTURED_BACK -> {
                            d_2.l(backSide.backSidePreview, imagePath)
                            backDocument = imagePath.toDocument()
                            // updateUploadViews runs first. On the camera route it shows the start
                            // button, and showBackSideStartButton then hides it again and shows
                            // backSideGroup.
                            updateUploadViews()
                            showBackSideStartButton()
                            captureState = CAPTURED_BACK
                        }
                        else -> {
                            // Noop
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the resolved instruction text, source type 1 and the CAMERA_CAPTURE destination to the
     * navigator. It returns nothing, and no result is handled here.
     */
    fun openCameraCapture(
        @StringRes instructionText: Int,
    ) {
        documentNavigator.navigateToDocumentInstruction(
            sourceType = 1,
            fragment = CameraPermissionRequestDestination.CAMERA_CAPTURE,
            instructionText = getString(instructionText),
        )
    }

    /**
     * Reads frontDocument directly, so a front side must be stored before this runs. backDocument
     * is passed even when null, and resuming is fixed to THAI_DRIVER_LICENSE_CONFIRMATION.
     */
    fun confirmDocuments() {
        documentNavigator.navigateToVisaOrDocumentConfirmation(
            documentConfirmationParcel = DocumentConfirmationParcel(
                indicator = BranoDexIndicator.THAI_DRIVER_LICENSE,
                document = DocumentConfirmationParcel.ForeignerDocuments(
                    frontDocument = frontDocument,
                    backDocument = backDocument,
                ),
            ),
            previousDestinationResumeFrom = ResumeDestination.THAI_DRIVER_LICENSE_CONFIRMATION,
        )
    }

    /**
     * Always switches to the front layout, whatever its name suggests. updateUploadViews is the
     * only method here that switches to the back side.
     */
    fun toggleInstructionLayouts() {
        binding.run {
            instruction.scrollView.showView()
            backSide.root.hideView()
        }
    }

    /**
     * handleBackPress undoes both changes when it leaves CAPTURED_BACK.
     */
    fun showBackSideStartButton() {
        binding.backSide.apply {
            backSideStartTakingPictureButton.hideView()
            backSideGroup.showView()
        }
    }

    /**
     * handleBackPress hides actionCaptureGroup again when the front document has no file path.
     */
    fun showFrontPreview() {
        binding.instruction.apply {
            documentTypeGroup.hideView()
            actionCaptureGroup.showView()
        }
    }

    /**
     * Always shows the back-side layout, then picks its controls by route. After a file pick, the
     * upload group shows while backDocument is null and the action group once it is set. On the
     * camera route the start button shows and the upload group hides.
     */
    fun updateUploadViews() {
        binding.apply {
            instruction.scrollView.hideView()
            backSide.root.showView()
            if (documentCaptured) {
                backSide.apply {
                    uploadDocumentGroup.setViewVisible(backDocument == null)
                    backDocumentActionGroup.setViewVisible(backDocument != null)
                    backSideStartTakingPictureButton.hideView()
                }
            } else {
                backSide.apply {
                    backSideStartTakingPictureButton.showView()
                    uploadDocumentGroup.hideView()
                }
            }
        }
    }

    /**
     * Front phases leave the screen. Back phases undo one step and clear backDocument, so nothing
     * remains stored from the side the user backed out of.
     */
    fun handleBackPress() {
        when (captureState) {
            CAPTURING_FRONT, CAPTURED_FRONT -> {
                documentNavigator.navigateUp()
            }

            // Going back to CAPTURED_FRONT means the use buttons open the back side again on their
            // next press.
            CAPTURING_BACK -> {
                captureState = CAPTURED_FRONT
                backDocument = null
                toggleInstructionLayouts()
                // When the front document has no file path, the preview is not redrawn and the
                // front capture actions are hidden.
                if (frontDocument.filePath != null) {
                    d_2.l(
                        binding.instruction.instructionPreview,
                        frontDocument.filePath ?: "",
                    )
                    showFrontPreview()
                } else {
                    // Hide front taking picture action
                    binding.instruction.actionCaptureGroup.hideView()
                }
            }

            // The placeholder image is restored and backDocument is cleared before
            // updateUploadViews. After a file pick, the upload group therefore reappears
            // (backDocument == null) instead of the action group.
            CAPTURED_BACK -> {
                binding.backSide.apply {
                    d_2.j(backSidePreview, R.drawable.bg_work_permit_back_side_instruction)
                    backSideGroup.hideView()
                    backSideStartTakingPictureButton.showView()
                }
                backDocument = null
                updateUploadViews()
                captureState = CAPTURING_BACK
            }
        }
    }

    /**
     * Receives a picked file and marks the upload route through documentCaptured, which changes
     * how updateUploadViews lays out the back side.
     */
    override fun onDocumentSelected(filePath: DocumentConfirmationParcel.Document) {
        documentCaptured = true
        // Only CAPTURING_FRONT takes the file as the front. Every other phase, including
        // CAPTURED_FRONT, stores it as backDocument and leaves captureState as it is, so from
        // CAPTURING_BACK the use buttons then confirm.
        if (captureState == CAPTURING_FRONT) {
            captureState = CAPTURED_FRONT
            frontDocument = filePath
            // The file shows as a titled document item instead of an image, so the image preview
            // and every front camera and upload button are hidden.
            binding.instruction.documentPreview.apply {
                constraintLayout.showView()
                (documentView as DocumentView).title = filePath.fileName
                listOf<View>(
                    binding.instruction.instructionPreview,
                    binding.instruction.retakeButton,
                    binding.instruction.useImageButton,
                    binding.instruction.startPictureButton,
                    binding.instruction.uploadButton,
                ).forEach { view: View ->
                    view.hideView()
                }
            }
        } else {
            backDocument = filePath
            // Mirrors the front case: the document item and its action group show, and the upload
            // group, preview image and start button are hidden.
            binding.backSide.apply {
                backDocumentActionGroup.showView()
                documentView.showView()
                documentView.title = filePath.fileName
                listOf<View>(
                    uploadDocumentGroup,
                    backSidePreview,
                    backSideStartTakingPictureButton,
                ).forEach { view: View ->
                    view.hideView()
                }
            }
        }
    }

    /**
     * Builds every binding object by hand from the inflated layout. Each lookup throws with the
     * resource name when its id is missing, including lookups whose result is not kept, so a
     * layout without any of these views fails at creation.
     */
    @Suppress("LongMethod")
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ThaiDriverLicenseInstructionBinding {
        // Looks up a required child view, failing with its resource name when it is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> View.requireChildView(id: Int): T =
            findViewByIdRecursive(id, this) as T?
                ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))

        val view = inflater.inflate(R.layout.fragment_thai_driver_license_instruction, container, false)
        val toolbar = view.requireChildView<AppToolbar>(R.id.atThaiDriverLicenseInstruction)
        view.requireChildView<OneDocKycBottomBar>(R.id.bottomBar)

        // This root is later cast to ConstraintLayout, so the back-side layout must use that type.
        val backSideView = view.requireChildView<View>(R.id.lThaiDriverLicenseBacksideInstruction)
        val redoDocumentButton = backSideView.requireChildView<AppCompatButton>(R.id.btRedoDocument)
        val backSideRetakeButton =
            backSideView.requireChildView<AppCompatButton>(R.id.btThaiDriverLicenseBackSideInstructionRetake)
        val backSideStartTakingPictureButton =
            backSideView.requireChildView<MaterialButton>(R.id.btThaiDriverLicenseBackSideInstructionStartTakingPicture)
        val backSideUseThisImageButton =
            backSideView.requireChildView<AppCompatButton>(R.id.btThaiDriverLicenseBackSideInstructionUseThisImage)
        val uploadDocumentButton = backSideView.requireChildView<MaterialButton>(R.id.btUploadDocument)
        val useThisDocumentButton = backSideView.requireChildView<AppCompatButton>(R.id.btUseThisDocument)
        val documentView = backSideView.requireChildView<DocumentView>(R.id.dvDocument)
        val backDocumentActionGroup = backSideView.requireChildView<Group>(R.id.gBackDocumentAction)
        backSideView.requireChildView<Barrier>(R.id.gPreView)
        val backSideGroup = backSideView.requireChildView<Group>(R.id.gThaiDriverLicenseBackSideInstruction)
        val uploadDocumentGroup = backSideView.requireChildView<Group>(R.id.gUploadDocument)
        val backSidePreview =
            backSideView.requireChildView<AppCompatImageView>(R.id.ivThaiDriverLicenseBackSideInstructionPreview)
        val skipDocumentText = backSideView.requireChildView<AppCompatTextView>(R.id.tvSkipDocument)
        val backSideContentText =
            backSideView.requireChildView<AppCompatTextView>(R.id.tvThaiDriverLicenseBackSideInstructionContent)
        val backSideHeaderText =
            backSideView.requireChildView<AppCompatTextView>(R.id.tvThaiDriverLicenseBackSideInstructionHeader)
        val backSide = ThaiDriverLicenseBackSideBinding(
            backSideView as ConstraintLayout,
            redoDocumentButton,
            backSideRetakeButton,
            backSideStartTakingPictureButton,
            backSideUseThisImageButton,
            uploadDocumentButton,
            useThisDocumentButton,
            documentView,
            backDocumentActionGroup,
            backSideGroup,
            uploadDocumentGroup,
            backSidePreview,
            skipDocumentText,
            backSideContentText,
            backSideHeaderText,
        )

        // This root is later cast to ScrollView, which is the view toggleInstructionLayouts and
        // updateUploadViews show and hide as instruction.scrollView.
        val instructionView = view.requireChildView<View>(R.id.lThaiDriverLicenseInstruction)
        instructionView.requireChildView<Barrier>(R.id.bThaiDriverLicenseInstructionButtons)
        val retakeButton =
            instructionView.requireChildView<AppCompatButton>(R.id.btThaiDriverLicenseInstructionRetake)
        val startPictureButton =
            instructionView.requireChildView<MaterialButton>(R.id.btThaiDriverLicenseInstructionStartTakingPicture)
        val uploadButton =
            instructionView.requireChildView<MaterialButton>(R.id.btThaiDriverLicenseInstructionUploadDocument)
        val useImageButton =
            instructionView.requireChildView<AppCompatButton>(R.id.btThaiDriverLicenseInstructionUseThisImage)
        val actionCaptureGroup = instructionView.requireChildView<Group>(R.id.gThaiDriverLicenseInstruction)
        val documentTypeGroup =
            instructionView.requireChildView<Group>(R.id.gThaiDriverLicenseInstructionUploadDocument)
        val instructionPreview =
            instructionView.requireChildView<AppCompatImageView>(R.id.ivThaiDriverLicenseInstructionPreview)
        val documentPreviewView = instructionView.requireChildView<View>(R.id.lDocumentPreview)
        // The preview item's children come from DocumentItemBinding.bind, not from
        // requireChildView.
        val documentPreview = DocumentItemBinding.bind(documentPreviewView)
        instructionView.requireChildView<AppCompatTextView>(R.id.tvThaiDriverLicenseInstructionContent)
        val instructionHeaderText =
            instructionView.requireChildView<AppCompatTextView>(R.id.tvThaiDriverLicenseInstructionHeader)
        instructionView.requireChildView<AppCompatTextView>(R.id.tvThaiDriverLicenseInstructionYourDocument)
        val instruction = DocumentCaptureBinding(
            instructionView as ScrollView,
            retakeButton,
            startPictureButton,
            uploadButton,
            useImageButton,
            actionCaptureGroup,
            documentTypeGroup,
            instructionPreview,
            documentPreview,
            instructionHeaderText,
            1,
        )

        view.requireChildView<ProgressBar>(R.id.pbThaiDriverLicenseInstruction)
        view.requireChildView<AppCompatTextView>(R.id.tvThaiDriverLicenseInstructionLicense)
        // The inflated root must be a ConstraintLayout. The toolbar and both nested bindings
        // become what the rest of the fragment reaches through binding.
        return ThaiDriverLicenseInstructionBinding(view as ConstraintLayout, toolbar, backSide, instruction)
    }

    companion object {
        const val INITIAL_ZERO = 0

        // The merged click actions (brilelor.ThaiDriverLicenseClickAction) call the back
        // handler in R8's static form.
        @JvmStatic
        fun handleBackPress(fragment: ThaiDriverLicenseInstructionFragment) = fragment.handleBackPress()
    }

    // addTo() with no argument keeps the subscription in this fragment's disposables.
    private fun io.reactivex.rxjava3.disposables.Disposable.addTo() = addDisposable(this)
}
