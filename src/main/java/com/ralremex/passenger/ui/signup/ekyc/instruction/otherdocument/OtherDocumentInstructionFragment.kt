/*
 * Runs a two-sided document capture screen: the user photographs or uploads the front of the
 * document chosen by branoDexIndicator, optionally the back, and the pair is handed on to a
 * confirmation screen. The click handlers, onResume and the result observer share captureState,
 * frontDocument, backDocument, isDocumentUploaded and isBacksideSkipped, and these decide which of
 * the two included layouts is visible and which controls it shows. Camera results arrive as file
 * paths under the saved-state key CAMERA_CAPTURE_RESULT_URI and pass through
 * handleCapturedFilePath, while uploaded documents arrive through onDocumentSelected. A back press
 * on the back side returns to the front before the screen is left. createViewBinding assembles the
 * binding by hand and fails at once when a required view id is absent.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.otherdocument

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import clickextensions.throttleClicks
import app.documentview.DocumentPreviews as e_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.parcelable.toDocument
import com.ralremex.passenger.ui.custom.DocumentView
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import com.ralremex.passenger.usecase.tracking.ScreenName
import com.facebook.share.internal.d_2
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DocumentCaptureBinding
import databinding.OtherDocumentInstructionBinding
import app.binding.ThaiDriverLicenseBackSideBinding
import fragmentextensions.findViewByIdRecursive
import fragmentextensions.getBackStackSavedStateHandle
import fragmentextensions.getSavedStateLiveData
import fragmentextensions.setOnBackPressed
import javax.inject.Inject
import app.workpermit.lambda.OtherDocumentInstructionFragmentArgs
import app.onboarding.navigation.OnboardingNavigator
import viewextensions.hideView
import viewextensions.setViewVisible
import viewextensions.showView

@AndroidEntryPoint
class OtherDocumentInstructionFragment : Hilt_OtherDocumentInstructionFragment<OtherDocumentInstructionBinding>(){

    /**
     * Despite its name, this holds the screen's navigation arguments, read lazily through navArgs;
     * the code reads branoDexIndicator, workPermitInstructionParcel,
     * shouldLaunchCameraCaptureScreen and documentIndicatorList from it.
     */
    val viewModel by navArgs<OtherDocumentInstructionFragmentArgs>()

    override fun getScreenName(): String = ScreenName.ADD_WORK_PERMIT_PHOTO_SCREEN.getScreenName()
    /**
     * Within this class only onDocumentSelected sets this, and only to true; once true, both sides
     * render the uploaded-document preview, and the back side offers its upload button and the
     * already-uploaded skip text instead of the camera controls.
     */
    var isDocumentUploaded = false
    /**
     * Set by the skip tap. While it is true, a new front path arriving in CAPTURED_FRONT keeps the
     * state at CAPTURED_FRONT instead of moving to CAPTURING_BACK, and that arrival clears the
     * flag again.
     */
    var isBacksideSkipped = false

    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    /**
     * Stays uninitialized until a front path or an uploaded front document arrives;
     * handleCapturedFilePath and updateFrontDocumentUi check isInitialized first, but
     * submitDocuments reads it directly, so it must be set before a submit.
     */
    lateinit var frontDocument: DocumentConfirmationParcel.Document
    /**
     * Null until a back capture or upload arrives; a back press on the back side resets it, and so
     * does the skip tap when the skip text is the already-uploaded string.
     */
    var backDocument: DocumentConfirmationParcel.Document? = null
    /**
     * Decides which side handleCapturedFilePath writes to, what onResume redraws and where a back
     * press leads; a new instance starts on the front.
     */
    var captureState: CaptureState = CaptureState.CAPTURING_FRONT

    /**
     * The toolbar left button and the system back press both route here so they behave the same.
     * On the front side it leaves the screen. On the back side it discards the back document and
     * returns to the captured front.
     */
    // The name the fragment's merged click actions call this under.
    fun advanceCaptureState() = handleBackPressed()

    companion object {
        const val DEFAULT_INT = 0
    }

    private fun handleBackPressed() {
        when(captureState) {
            CaptureState.CAPTURING_FRONT, CaptureState.CAPTURED_FRONT -> {
                documentNavigator.navigateBack()
            }
            CaptureState.CAPTURING_BACK, CaptureState.CAPTURED_BACK -> {
                backDocument = null
                // Drops the value held under the same key that onViewCreated observes, so the
                // discarded back path is not left in that handle.
                getBackStackSavedStateHandle()?.remove<String>("CAMERA_CAPTURE_RESULT_URI")
                showFrontDocumentLayout()
                // Returning to CAPTURED_FRONT keeps the captured front: updateFrontDocumentUi
                // shows its preview because frontDocument stays initialized, and a later new path
                // in this state moves on to CAPTURING_BACK again.
                captureState = CaptureState.CAPTURED_FRONT
                updateFrontDocumentUi()
            }
        }
    }

    /**
     * Empty paths are ignored. A path equal to the known front or back path counts as a redelivery
     * and only redraws the side for the current state; any other path becomes the new document of
     * the side captureState points to.
     */
    fun handleCapturedFilePath(filePath: String) {
        if (filePath.isNotEmpty()) {
            binding.apply {
                // Index 0 holds the front path and index 1 the back path, with "" for a missing
                // one. For example, front "a.jpg" and no back give ["a.jpg", ""], so an incoming
                // "a.jpg" takes the redraw branch; the "" entries can never match, because
                // filePath is non-empty here.
                val frontFilePaths = listOf(
                    if (::frontDocument.isInitialized) frontDocument.filePath ?: "" else "",
                    backDocument?.filePath ?: ""
                )
                if (frontFilePaths.contains(filePath)) {
                    val backsideContainer = lBacksideDocument
                    val frontSideContainer = lFrontDocument
                    // In CAPTURING_BACK the front preview is passed first() and the back layout is
                    // then shown; in CAPTURED_BACK the back preview is passed last(). A known path
                    // arriving in CAPTURING_FRONT changes nothing.
                    when (captureState) {
                        CaptureState.CAPTURED_FRONT -> {
                            d_2.l(frontSideContainer.ivInstructionPreview, frontFilePaths.first())
                            updateFrontDocumentUi()
                        }

                        CaptureState.CAPTURING_BACK -> {
                            d_2.l(frontSideContainer.ivInstructionPreview, frontFilePaths.first())
                            updateBacksideUi()
                        }

                        CaptureState.CAPTURED_BACK -> {
                            d_2.l(backsideContainer.ivBackPreview, frontFilePaths.last())
                            updateBacksideUi()
                        }

                        else -> {

                        }
                    }
                } else {
                    when (captureState) {
                        CaptureState.CAPTURED_FRONT, CaptureState.CAPTURING_FRONT -> {
                            val frontSideContainer = lFrontDocument
                            d_2.l(frontSideContainer.ivInstructionPreview, filePath)
                            frontDocument = filePath.toDocument()
                            // Worked cases: CAPTURING_FRONT stays CAPTURING_FRONT; CAPTURED_FRONT
                            // with isBacksideSkipped true clears the flag and stays put;
                            // CAPTURED_FRONT with the flag false moves to CAPTURING_BACK, so a
                            // second new front path leads toward the back side.
                            captureState = when {
                                captureState == CaptureState.CAPTURING_FRONT -> CaptureState.CAPTURING_FRONT
                                captureState == CaptureState.CAPTURED_FRONT && isBacksideSkipped -> {
                                    isBacksideSkipped = false
                                    CaptureState.CAPTURED_FRONT
                                }

                                else -> CaptureState.CAPTURING_BACK
                            }
                            // The front layout stays visible even when the state has just become
                            // CAPTURING_BACK; the back layout appears only through
                            // updateBacksideUi, which onResume calls for that state.
                            showFrontDocumentLayout()
                            updateFrontDocumentUi()
                        }

                        CaptureState.CAPTURING_BACK, CaptureState.CAPTURED_BACK -> {
                            val backsideContainer = lBacksideDocument
                            d_2.l(backsideContainer.ivBackPreview, filePath)
                            // backDocument is assigned before updateBacksideUi so that the call
                            // takes its non-null branch; the state then becomes CAPTURED_BACK,
                            // whichever back state it came from.
                            backDocument = filePath.toDocument()
                            updateBacksideUi()
                            captureState = CaptureState.CAPTURED_BACK
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Three cases. With no front yet, it shows the instruction image and the document-type group
     * and re-binds the instruction. With an uploaded front, it hides those and passes
     * frontDocument to e_2.m on the preview card. With a camera front, it passes the file path to
     * d_2.l and shows the capture actions group.
     */
    private fun updateFrontDocumentUi() {
        binding.lFrontDocument.apply {
             if (::frontDocument.isInitialized) {
                 if (isDocumentUploaded) {
                     gDocumentType.hideView()
                     ivInstructionPreview.hideView()
                     gActionCapture.hideView()
                     documentPreview.root.showView()
                     e_2.m(documentPreview.dvDocument, frontDocument)
                 } else {
                     gDocumentType.hideView()
                     ivInstructionPreview.showView()
                     d_2.l(ivInstructionPreview, frontDocument.filePath ?: "")
                     gActionCapture.showView()
                 }
             } else {
                 // Reached before any front exists, such as on the first resume; the header text
                 // and image come from bindFrontInstruction.
                 ivInstructionPreview.showView()
                 gDocumentType.showView()
                 gActionCapture.hideView()
                 bindFrontInstruction()
             }
        }
    }

    /**
     * Always switches the visible layout to the back side first, then fills it according to
     * backDocument and isDocumentUploaded.
     */
    fun updateBacksideUi() {
        binding.apply {
            lFrontDocument.root.hideView()
            lBacksideDocument.root.showView()
            // With no back yet, the back instruction is shown with a single action button: the
            // camera start button in the camera flow, or the upload button once a document has
            // been uploaded.
            if (backDocument == null) {
                lBacksideDocument.ivBackPreview.showView()
                lBacksideDocument.gActionType.hideView()
                lBacksideDocument.gActionCapture.hideView()
                lBacksideDocument.gActionUpload.hideView()
                bindBacksideInstruction()
                val actionButton = if (isDocumentUploaded) {
                    lBacksideDocument.btUploadDocument
                } else {
                    lBacksideDocument.btStartTakingPicture
                }
                actionButton.showView()
                // The skip text is always offered for WORK_PERMIT, ID_CARD and BLUE_BOOK, and for
                // other indicators only after an upload; for example, PINK_CARD without an upload
                // keeps it hidden.
                val viewSkipBtn = when (viewModel.branoDexIndicator) {
                    BranoDexIndicator.WORK_PERMIT,
                    BranoDexIndicator.ID_CARD,
                    BranoDexIndicator.BLUE_BOOK -> true

                    else -> isDocumentUploaded
                }
                // The skip tap handler in onViewCreated compares this text with
                // document_already_uploaded, so the text also decides whether that tap clears
                // backDocument.
                val title = if (isDocumentUploaded) {
                    getString(R.string.document_already_uploaded)
                } else {
                    getString(R.string.work_permit_backside_question_no)
                }
                lBacksideDocument.tvSkipDocument.apply {
                    setViewVisible(viewSkipBtn)
                    text = title
                }
                // BLUE_BOOK overwrites the skip text set just above, so for BLUE_BOOK the skip tap
                // never matches document_already_uploaded and backDocument is left as it is.
                if (viewModel.branoDexIndicator == BranoDexIndicator.BLUE_BOOK) {
                    lBacksideDocument.tvSkipDocument.text =
                        getString(R.string.blue_book_backside_question_no)
                    lBacksideDocument.tvContent.text =
                        getString(R.string.blue_book_document_verification_content)
                }
            } else {
                // A back photo from the camera passes its path to d_2.l and shows the capture
                // actions; an uploaded back goes to showBacksideSkipState instead.
                if (!isDocumentUploaded) {
                    lBacksideDocument.apply {
                        gActionType.hideView()
                        tvSkipDocument.hideView()
                        ivBackPreview.showView()
                        d_2.l(ivBackPreview, backDocument?.filePath ?: "")
                        gActionCapture.showView()
                    }
                } else {
                    if (isDocumentUploaded) {
                        showBacksideSkipState()
                    }
                }
            }
        }
    }

    /**
     * Shows the upload actions and, when backDocument is present, passes it to e_2.m with
     * dvDocument; it changes only views inside the back layout, not which of the two layouts is
     * visible.
     */
    private fun showBacksideSkipState() {
        binding.lBacksideDocument.apply {
            gActionType.hideView()
            tvSkipDocument.hideView()
            ivBackPreview.hideView()
            gActionUpload.showView()
            backDocument?.let {
                e_2.m(dvDocument, it)
            }
        }
    }

    /**
     * Makes the front layout the only visible one of the two side layouts.
     */
    private fun showFrontDocumentLayout() {
        binding.apply {
            lFrontDocument.root.showView()
            lBacksideDocument.root.hideView()
        }
    }

    /**
     * Inflates the layout without attaching it, then looks up every required view by id, searching
     * nested views recursively. Some lookups serve only as presence checks (bottomBar, gPreView,
     * pbOtherDocumentInstruction, tvLicense). A missing id throws the exception built by
     * missingViewException, and a view of another type makes the nullable cast throw
     * ClassCastException.
     */
    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): OtherDocumentInstructionBinding {
        val view = layoutInflater.inflate(R.layout.fragment_other_document_instruction, viewGroup, false)
        val toolbar = findViewByIdRecursive(R.id.atOtherDocumentInstruction, view) as AppToolbar?
            ?: throw missingViewException(view, R.id.atOtherDocumentInstruction)
        findViewByIdRecursive(R.id.bottomBar, view) as OneDocKycBottomBar?
            ?: throw missingViewException(view, R.id.bottomBar)
        val backsideView = findViewByIdRecursive(R.id.lBacksideDocument, view)
            ?: throw missingViewException(view, R.id.lBacksideDocument)
        val btRedoDocument = findViewByIdRecursive(R.id.btRedoDocument, backsideView) as AppCompatButton?
            ?: throw missingViewException(backsideView, R.id.btRedoDocument)
        val btRetake = findViewByIdRecursive(R.id.btRetake, backsideView) as AppCompatButton?
            ?: throw missingViewException(backsideView, R.id.btRetake)
        val btStartTakingPicture = findViewByIdRecursive(R.id.btStartTakingPicture, backsideView) as MaterialButton?
            ?: throw missingViewException(backsideView, R.id.btStartTakingPicture)
        val btUploadDocument = findViewByIdRecursive(R.id.btUploadDocument, backsideView) as MaterialButton?
            ?: throw missingViewException(backsideView, R.id.btUploadDocument)
        val btUseThisDocument = findViewByIdRecursive(R.id.btUseThisDocument, backsideView) as AppCompatButton?
            ?: throw missingViewException(backsideView, R.id.btUseThisDocument)
        val btUseThisImage = findViewByIdRecursive(R.id.btUseThisImage, backsideView) as AppCompatButton?
            ?: throw missingViewException(backsideView, R.id.btUseThisImage)
        val dvDocument = findViewByIdRecursive(R.id.dvDocument, backsideView) as DocumentView?
            ?: throw missingViewException(backsideView, R.id.dvDocument)
        val gActionCapture = findViewByIdRecursive(R.id.gActionCapture, backsideView) as Group?
            ?: throw missingViewException(backsideView, R.id.gActionCapture)
        val gActionType = findViewByIdRecursive(R.id.gActionType, backsideView) as Group?
            ?: throw missingViewException(backsideView, R.id.gActionType)
        val gActionUpload = findViewByIdRecursive(R.id.gActionUpload, backsideView) as Group?
            ?: throw missingViewException(backsideView, R.id.gActionUpload)
        findViewByIdRecursive(R.id.gPreView, backsideView) as Barrier?
            ?: throw missingViewException(backsideView, R.id.gPreView)
        val ivBackPreview = findViewByIdRecursive(R.id.ivBackPreview, backsideView) as AppCompatImageView?
            ?: throw missingViewException(backsideView, R.id.ivBackPreview)
        val tvContent = findViewByIdRecursive(R.id.tvContent, backsideView) as AppCompatTextView?
            ?: throw missingViewException(backsideView, R.id.tvContent)
        val tvSkipDocument = findViewByIdRecursive(R.id.tvSkipDocument, backsideView) as AppCompatTextView?
            ?: throw missingViewException(backsideView, R.id.tvSkipDocument)
        val tvTitle = findViewByIdRecursive(R.id.tvTitle, backsideView) as AppCompatTextView?
            ?: throw missingViewException(backsideView, R.id.tvTitle)
        // The back-side binding is built by hand from positional arguments, so their order must
        // match the binding constructor's parameters; the root cast requires the included back
        // layout to be a ConstraintLayout.
        val backsideBinding = ThaiDriverLicenseBackSideBinding(
            backsideView as ConstraintLayout,
            btRedoDocument, btRetake, btStartTakingPicture, btUploadDocument,
            btUseThisDocument, btUseThisImage, dvDocument, gActionCapture, gActionType,
            gActionUpload, ivBackPreview, tvContent, tvSkipDocument, tvTitle
        )
        val frontView = findViewByIdRecursive(R.id.lFrontDocument, view)
            ?: throw missingViewException(view, R.id.lFrontDocument)
        val frontBinding = DocumentCaptureBinding.bind(frontView)
        findViewByIdRecursive(R.id.pbOtherDocumentInstruction, view) as ProgressBar?
            ?: throw missingViewException(view, R.id.pbOtherDocumentInstruction)
        findViewByIdRecursive(R.id.tvLicense, view) as TextView?
            ?: throw missingViewException(view, R.id.tvLicense)
        return OtherDocumentInstructionBinding(view as ConstraintLayout, toolbar, backsideBinding, frontBinding)
    }

    /**
     * Builds the error for a missing view but does not throw it. getResourceName turns the id into
     * its full resource name for the message, and it throws Resources.NotFoundException itself for
     * an unknown id.
     */
    private fun missingViewException(rootView: View, id: Int): NullPointerException {
        val resourceName = rootView.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun isLightStatusBar() = false

    /**
     * Redraws from fields that outlive the view. The front states rebuild the front layout,
     * CAPTURING_BACK switches to the back layout, and CAPTURED_BACK or any other state leaves the
     * views as they are.
     */
    override fun onResume() {
        super.onResume()
        when(captureState) {
            CaptureState.CAPTURED_FRONT, CaptureState.CAPTURING_FRONT -> {
                updateFrontDocumentUi()
            }
            CaptureState.CAPTURING_BACK -> {
                updateBacksideUi()
            }
            else -> {

            }
        }
    }

    /**
     * The back handler and the replay of earlier captures run before the instruction binding and
     * the click wiring, and the capture result observer is registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnBackPressed {
            handleBackPressed()
        }

        // When a parcel of earlier captures is present, the front path is replayed first; on a new
        // instance the state is CAPTURING_FRONT, so the path becomes frontDocument without moving
        // to the back. Forcing CAPTURED_BACK then makes the back path become backDocument.
        // handleCapturedFilePath skips an empty path in either field.
        val _existentWorkPermitFilePath = viewModel.workPermitInstructionParcel
        if (_existentWorkPermitFilePath != null) {
            handleCapturedFilePath(_existentWorkPermitFilePath.workPermitFrontFilePath)
            captureState = CaptureState.CAPTURED_BACK
            handleCapturedFilePath(_existentWorkPermitFilePath.workPermitBackFilePath)
        }

        // Runs on every view creation, so both side layouts carry the header and instruction image
        // for the current branoDexIndicator.
        bindFrontInstruction()
        bindBacksideInstruction()

        binding.apply {
            toolbar.apply {
                leftButtonListener = {
                    handleBackPressed()
                }
                // The camera opens directly only when the CAMERA permission is granted and
                // shouldLaunchCameraCaptureScreen is false. Every other combination goes to the
                // permission request screen, including a granted permission with the flag true.
                // The start and front retake buttons below follow the same rule.
                rightButtonListener = {
                    if (hasCameraPermission() && !viewModel.shouldLaunchCameraCaptureScreen) {
                        documentNavigator.navigateToCameraCaptureScreen(viewModel.workPermitInstructionParcel)
                    } else {
                        documentNavigator.navigateToPermissionRequestScreen(CameraPermissionRequestDestination.CAMERA_CAPTURE)
                    }
                }
            }

            // Every "use" button runs the same action (OtherDocumentInstructionActions kind 2),
            // whichever side is on screen: it asks for the back side until one is there.
            listOf(
                lFrontDocument.useImageButton,
                lFrontDocument.documentPreview.useButton as View,
                lBacksideDocument.btUseThisImage,
                lBacksideDocument.btUseThisDocument
            ).forEach { selectedDoc ->
                addDisposable(selectedDoc.throttleClicks {
                    app.workpermit.lambda.OtherDocumentInstructionActions(this@OtherDocumentInstructionFragment, 2).invoke()
                })
            }

            // Skipping submits at once with whatever backDocument holds; it is cleared first only
            // when the skip text is document_already_uploaded.
            addDisposable(lBacksideDocument.tvSkipDocument.throttleClicks {
                if (lBacksideDocument.tvSkipDocument.text == getString(R.string.document_already_uploaded)) {
                    backDocument = null
                }
                // The flag is set before the submit, so a new front path that arrives later in
                // CAPTURED_FRONT does not move the state on to CAPTURING_BACK.
                isBacksideSkipped = true
                submitDocuments()
            })

            listOf(
                lFrontDocument.uploadButton,
                lFrontDocument.documentPreview.redoButton as View
            ).forEach { frontUploadButton ->
                addDisposable(frontUploadButton.throttleClicks {
                    // A missing or empty documentIndicatorList picks the work-permit upload
                    // screen, and any non-empty list picks the default upload screen; the
                    // back-side upload buttons below use the same rule.
                    if (viewModel.documentIndicatorList.isNullOrEmpty()) {
                        documentNavigator.navigateToWorkPermitDocumentUpload()
                    } else {
                        documentNavigator.navigateToDefaultDocumentUpload()
                    }
                })
            }

            listOf(
                lBacksideDocument.btUploadDocument,
                lBacksideDocument.btRedoDocument
            ).forEach { backUploadButton ->
                addDisposable(backUploadButton.throttleClicks {
                    if (viewModel.documentIndicatorList.isNullOrEmpty()) {
                        documentNavigator.navigateToWorkPermitDocumentUpload()
                    } else {
                        documentNavigator.navigateToDefaultDocumentUpload()
                    }
                })
            }

            addDisposable(lFrontDocument.btStartTakingPicture.throttleClicks {
                if (hasCameraPermission() && !viewModel.shouldLaunchCameraCaptureScreen) {
                    documentNavigator.navigateToCameraCaptureScreen(viewModel.workPermitInstructionParcel)
                } else {
                    documentNavigator.navigateToPermissionRequestScreen(CameraPermissionRequestDestination.CAMERA_CAPTURE)
                }
            })

            addDisposable(lFrontDocument.btRetake.throttleClicks {
                if (hasCameraPermission() && !viewModel.shouldLaunchCameraCaptureScreen) {
                    documentNavigator.navigateToCameraCaptureScreen(viewModel.workPermitInstructionParcel)
                } else {
                    documentNavigator.navigateToPermissionRequestScreen(CameraPermissionRequestDestination.CAMERA_CAPTURE)
                }
            })

            addDisposable(lBacksideDocument.btStartTakingPicture.throttleClicks {
                if (hasCameraPermission() && !viewModel.shouldLaunchCameraCaptureScreen) {
                    documentNavigator.navigateToCameraCaptureScreen(viewModel.workPermitInstructionParcel)
                } else {
                    documentNavigator.navigateToPermissionRequestScreen(CameraPermissionRequestDestination.CAMERA_CAPTURE)
                }
            })

            // Unlike the other capture buttons, the back retake button goes to the document
            // instruction screen with the back-side camera message rather than straight to the
            // camera.
            addDisposable(lBacksideDocument.btRetake.throttleClicks {
                showCameraMessage(R.string.camera_port_back)
            })

            // The observer is tied to the view lifecycle, and each path delivered under this key
            // goes to handleCapturedFilePath; a path it has already handled takes the redraw
            // branch there and changes no document.
            getSavedStateLiveData<String>("CAMERA_CAPTURE_RESULT_URI")
                ?.observe(viewLifecycleOwner) {
                    handleCapturedFilePath(it)
                }
        }
    }

    /**
     * Checks the runtime CAMERA permission on every call, so a permission granted or revoked in
     * the system settings takes effect on the next tap.
     */
    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
    }

    /**
     * Maps branoDexIndicator to a back-side header and instruction drawable. THAI_DRIVER_LICENSE
     * has its own header but uses the work permit drawable. Indicators without a case here, such
     * as RECEIPT_FROM_DOE and the TERTIARY_FINANCIAL ones, fall back to the work permit pair.
     */
    private fun bindBacksideInstruction() {
        binding.apply {
            val instructionData = when (viewModel.branoDexIndicator) {
                BranoDexIndicator.WORK_PERMIT -> {
                    Pair(
                        getString(R.string.work_permit_document_backside_verification_header),
                        R.drawable.bg_work_permit_back_side_instruction
                    )
                }
                BranoDexIndicator.THAI_DRIVER_LICENSE -> {
                    Pair(
                        getString(R.string.thai_driver_license_document_backside_verification_header),
                        R.drawable.bg_work_permit_back_side_instruction
                    )
                }
                BranoDexIndicator.ID_CARD -> {
                    Pair(
                        getString(R.string.foreigner_id_card_document_backside_verification_header),
                        R.drawable.bg_back_side_id_card_instruction
                    )
                }
                BranoDexIndicator.PINK_CARD -> {
                    Pair(
                        getString(R.string.foreigner_pink_card_document_backside_verification_header),
                        R.drawable.bg_pink_card_back_side_instruction
                    )
                }
                BranoDexIndicator.OVERSEAS_IDENTIFICATION -> {
                    Pair(
                        getString(R.string.myanmar_overseas_worker_identification_document_back_side_verification_header),
                        R.drawable.bg_overseas_worker_identification_back_side_instruction
                    )
                }
                BranoDexIndicator.WHITE_CARD_BOI -> {
                    Pair(
                        getString(R.string.myanmar_white_card_boi_document_back_side_verification_header),
                        R.drawable.bg_white_card_boi_back_side_instruction
                    )
                }
                BranoDexIndicator.WHITE_CARD_MOU -> {
                    Pair(
                        getString(R.string.myanmar_white_card_mou_document_back_side_verification_header),
                        R.drawable.bg_white_card_mou_back_side_instruction
                    )
                }
                BranoDexIndicator.BLUE_BOOK -> {
                    Pair(
                        getString(R.string.myanmar_blue_book_document_last_page_verification_header),
                        R.drawable.bg_blue_book_back_side_instruction
                    )
                }
                else -> {
                    Pair(
                        getString(R.string.work_permit_document_backside_verification_header),
                        R.drawable.bg_work_permit_back_side_instruction
                    )
                }
            }

            // The header goes into tvTitle, and the drawable id is passed to d_2.j together with
            // ivBackPreview.
            lBacksideDocument.apply {
                tvTitle.text = instructionData.first
                d_2.j(ivBackPreview, instructionData.second)
            }
        }
    }

    /**
     * The same mapping for the front side, with cases of its own for RECEIPT_FROM_DOE and the
     * three TERTIARY_FINANCIAL indicators; anything else, FINANCIAL_STATEMENT included, gets the
     * work permit header and drawable.
     */
    private fun bindFrontInstruction() {
        binding.apply {
            val instructionData = when (viewModel.branoDexIndicator) {
                BranoDexIndicator.WORK_PERMIT -> {
                    Pair(
                        getString(R.string.work_permit_document_verification_header),
                        R.drawable.bg_work_permit_instruction
                    )
                }
                BranoDexIndicator.THAI_DRIVER_LICENSE -> {
                    Pair(
                        getString(R.string.thai_driver_license_document_verification_header),
                        R.drawable.bg_thai_driver_licnse_instruction
                    )
                }
                BranoDexIndicator.ID_CARD -> {
                    Pair(
                        getString(R.string.foreigner_id_card_document_verification_header),
                        R.drawable.bg_id_card_instruction
                    )
                }
                BranoDexIndicator.PINK_CARD -> {
                    Pair(
                        getString(R.string.foreigner_pink_card_document_verification_header),
                        R.drawable.bg_pink_card_instruction
                    )
                }
                BranoDexIndicator.OVERSEAS_IDENTIFICATION -> {
                    Pair(
                        getString(R.string.myanmar_overseas_worker_identification_document_verification_header),
                        R.drawable.bg_overseas_worker_identification_instruction
                    )
                }
                BranoDexIndicator.WHITE_CARD_BOI -> {
                    Pair(
                        getString(R.string.myanmar_white_card_boi_document_verification_header),
                        R.drawable.bg_white_card_boi_instruction
                    )
                }
                BranoDexIndicator.WHITE_CARD_MOU -> {
                    Pair(
                        getString(R.string.myanmar_white_card_mou_document_verification_header),
                        R.drawable.bg_white_card_mou_instruction
                    )
                }
                BranoDexIndicator.BLUE_BOOK -> {
                    Pair(
                        getString(R.string.myanmar_blue_book_document_verification_header),
                        R.drawable.bg_blue_book_instruction
                    )
                }
                BranoDexIndicator.RECEIPT_FROM_DOE -> {
                    Pair(
                        getString(R.string.myanmar_receipt_from_doe_document_verification_header),
                        R.drawable.bg_receipt_from_doe_instruction
                    )
                }
                BranoDexIndicator.TERTIARY_FINANCIAL_STATEMENT -> {
                    Pair(
                        getString(R.string.tertiary_financial_statement_document_verification_header),
                        R.drawable.bg_financial_statement
                    )
                }
                BranoDexIndicator.TERTIARY_FINANCIAL_BALANCE_CERTIFICATION -> {
                    Pair(
                        getString(R.string.tertiary_financial_balance_certification_document_verification_header),
                        R.drawable.bg_financial_balance_certification
                    )
                }
                BranoDexIndicator.TERTIARY_FINANCIAL_INVESTMENT_PORTFOLIO -> {
                    Pair(
                        getString(R.string.tertiary_financial_investment_portfolio_document_verification_header),
                        R.drawable.bg_financial_investment_portfolio
                    )
                }
                else -> {
                    Pair(
                        getString(R.string.work_permit_document_verification_header),
                        R.drawable.bg_work_permit_instruction
                    )
                }
            }

            lFrontDocument.apply {
                instructionHeader.text = instructionData.first
                d_2.j(ivInstructionPreview, instructionData.second)
            }
        }
    }

    /**
     * backDocument is null when the back side was skipped. ID_CARD goes to the other-document
     * confirmation, FINANCIAL_STATEMENT to the proof-of-funds confirmation and every other
     * indicator to the visa or document confirmation; ID_CARD and the others pass the same resume
     * destination.
     */
    fun submitDocuments() {
        // frontDocument must be initialized here: the parcel is built before the branch, so an
        // unset front throws UninitializedPropertyAccessException for every indicator, even
        // FINANCIAL_STATEMENT, whose branch does not use the parcel.
        val modelToSubmit = DocumentConfirmationParcel.ForeignerDocuments(
            frontDocument = frontDocument,
            backDocument = backDocument
        )

        val documentParcel = DocumentConfirmationParcel(
            documentIndicator = viewModel.branoDexIndicator,
            documents = modelToSubmit
        )

        when(viewModel.branoDexIndicator) {
            // A financial statement goes on to the proof-of-funds confirmation with the captured
            // pages (OtherDocumentInstructionActions kind 2).
            BranoDexIndicator.FINANCIAL_STATEMENT -> {
                app.workpermit.lambda.OtherDocumentInstructionActions(this, 2).invoke()
            }
            BranoDexIndicator.ID_CARD -> {
                documentNavigator.navigateToOtherDocumentConfirmation(
                    documentParcel,
                    ResumeDestination.THAI_DRIVER_LICENSE_CONFIRMATION
                )
            }
            else -> {
                documentNavigator.navigateToVisaOrDocumentConfirmation(
                    documentParcel,
                    ResumeDestination.THAI_DRIVER_LICENSE_CONFIRMATION
                )
            }
        }
    }

    /**
     * Resolves the string resource before navigating, so the instruction screen receives the
     * message text rather than its resource id.
     */
    fun showCameraMessage(
        @StringRes message: Int) {
        documentNavigator.navigateToDocumentInstruction(
            flow = 1,
            destination = CameraPermissionRequestDestination.CAMERA_CAPTURE,
            message = getString(message)
        )
    }

    /**
     * Marks the flow as uploaded before placing the document, so every later redraw of either side
     * uses the uploaded layouts. Only CAPTURING_FRONT stores the document as the front and
     * advances to CAPTURED_FRONT. Every other state, CAPTURED_FRONT included, stores it as
     * backDocument and leaves the state unchanged.
     */
    override fun onDocumentSelected(document: DocumentConfirmationParcel.Document) {
        isDocumentUploaded = true
        when(captureState) {
            CaptureState.CAPTURING_FRONT -> {
                frontDocument = document
                captureState = CaptureState.CAPTURED_FRONT
                binding.lFrontDocument.apply {
                    documentPreview.root.showView()
                    e_2.m(documentPreview.dvDocument, document)
                    // The camera-side views are hidden, so the uploaded document card is the only
                    // content left on the front layout.
                    listOf<View>(ivInstructionPreview, gActionCapture, gDocumentType).forEach {
                        it.hideView()
                    }
                }
            }
            else -> {
                // showBacksideSkipState fills the back layout but does not make it visible; while
                // the front layout is on screen, the back appears only when a later
                // updateBacksideUi call switches layouts.
                backDocument = document
                showBacksideSkipState()
            }
        }
    }
}
