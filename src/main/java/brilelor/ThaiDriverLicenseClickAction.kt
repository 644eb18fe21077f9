/*
 * Dispatches one of the license-capture screen's click handlers by kind, reading and setting the
 * fragment's captureState so that front and back captures take turns. Kinds 4 and 5 set which side
 * is being captured before capture starts. Kinds 6 to 9 open the camera with a front or back
 * overlay instruction. Kind 2 either confirms the documents or moves on to the back side.
 */
package brilelor

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.signup.ekyc.instruction.BaseInstructionFragment
import com.ralremex.passenger.ui.signup.ekyc.instruction.thaidriverlicense.ThaiDriverLicenseCaptureState
import com.ralremex.passenger.ui.signup.ekyc.instruction.thaidriverlicense.ThaiDriverLicenseInstructionFragment

class ThaiDriverLicenseClickAction(
    private val fragment: ThaiDriverLicenseInstructionFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val backInstruction =
            R.string.scan_document_instruction_camera_overlay_instruction_back
        
        fragment.run {
            when (kind) {
                0 -> ThaiDriverLicenseInstructionFragment.handleBackPress(this)
                1 -> documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
                // Confirms only when the state is not CAPTURED_FRONT and a back document exists.
                // Otherwise the upload views refresh and the state moves to CAPTURING_BACK, as
                // happens right after the front has been captured.
                2 -> if (captureState != ThaiDriverLicenseCaptureState.CAPTURED_FRONT && backDocument != null) {
                    confirmDocuments()
                } else {
                    updateUploadViews()
                    captureState =
                        ThaiDriverLicenseCaptureState.CAPTURING_BACK
                }
                3 -> confirmDocuments()
                4 -> {
                    captureState =
                        ThaiDriverLicenseCaptureState.CAPTURING_FRONT
                    BaseInstructionFragment.startCapture(this)
                }
                5 -> {
                    captureState =
                        ThaiDriverLicenseCaptureState.CAPTURING_BACK
                    BaseInstructionFragment.startCapture(this)
                }
                6 -> openCameraCapture(
                    R.string.scan_document_instruction_camera_overlay_instruction_front
                )
                7 -> openCameraCapture(
                    if (captureState == ThaiDriverLicenseCaptureState.CAPTURED_FRONT) {
                        R.string.scan_document_instruction_camera_overlay_instruction_front
                    } else {
                        backInstruction
                    }
                )
                8 -> openCameraCapture(R.string.scan_document_instruction_camera_overlay_instruction_back)
                9 -> openCameraCapture(
                    if (captureState == ThaiDriverLicenseCaptureState.CAPTURED_FRONT) {
                        R.string.scan_document_instruction_camera_overlay_instruction_front
                    } else {
                        backInstruction
                    }
                )
                else -> ThaiDriverLicenseInstructionFragment.handleBackPress(this)
            }
        }
    }
        
}
