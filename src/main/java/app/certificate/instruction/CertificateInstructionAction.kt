/*
 * Maps each index to one response: confirming the current file, going back, opening the indicator
 * screen, or opening the camera instruction flow. Every case except index 0 goes through the
 * fragment's documentNavigator.
 */
package app.certificate.instruction

import androidx.camera.core.CameraSelector
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.signup.certificate.instruction.CertificateInstructionFragment
import com.ralremex.passenger.ui.signup.certificate.instruction.CertificateInstructionViewModel
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination

// Runs one of the certificate instruction screen's actions, chosen by index.
class CertificateInstructionAction(
    private val fragment: CertificateInstructionFragment,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                val instructionViewModel: CertificateInstructionViewModel =
                    fragment.viewModel.instructionViewModel
                val filePath = instructionViewModel.filePath.value
                // When filePath holds no value yet, index 0 does nothing, so the confirm event
                // only fires once the path is set.
                if (filePath != null) {
                    instructionViewModel.confirmEvent.dispatch(filePath)
                }
            }
            1 -> {
                fragment.documentNavigator.navigateBack()
            }
            2 -> {
                fragment.documentNavigator.navigateToCareIndicator(
                    BrinoZaIndicator.E_KYC
                )
            }

            else -> {
                // Every index other than 0, 1 and 2, negative ones included, ends up here and
                // opens the back camera with the capture destination. getString needs the fragment
                // to be attached to a context.
                fragment.documentNavigator.navigateToDocumentInstruction(
                    CameraSelector.LENS_FACING_BACK,
                    CameraPermissionRequestDestination.CAMERA_CAPTURE,
                    fragment.getString(
                        R.string.passport_instruction_camera_overlay_instruction

                    )
                )
            }
        }
    }
}
