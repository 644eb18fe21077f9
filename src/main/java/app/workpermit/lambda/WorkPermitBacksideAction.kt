package app.workpermit.lambda

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.signup.ekyc.instruction.otherdocument.WorkPermitBacksideQuestionFragment
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination

/**
 * Returns the action that either opens the camera capture for the back side of the work permit
 * or continues to the eKYC care indicator screen.
 */
fun WorkPermitBacksideQuestionFragment.workPermitBacksideAction(scan: Boolean): () -> Unit = if (scan) {
    {
        // Scanning first opens the document instruction screen, which leads to camera capture with
        // the back-side overlay text.
        documentNavigator.navigateToDocumentInstruction(
            1,
            CameraPermissionRequestDestination.CAMERA_CAPTURE,
            getString(R.string.scan_document_instruction_camera_overlay_instruction_back)
        )
    }
} else {
    {
        // Without a scan, capture is skipped and the flow goes straight to the eKYC care
        // indicator.
        documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
    }
}

/**
 * The click action the fragment passes by kind: 0 for the toolbar's right button (no scan, on to
 * the eKYC care indicator), 1 for the yes button (scan the back side).
 */
class WorkPermitBacksideAction(
    private val fragment: WorkPermitBacksideQuestionFragment,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        fragment.workPermitBacksideAction(kind == 1).invoke()
    }
}
