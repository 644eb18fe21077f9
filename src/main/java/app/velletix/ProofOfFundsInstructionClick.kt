/*
 * Maps an instruction-screen step number to one navigation action on the fragment's navigator, run
 * when the object is invoked. Steps 0 and 1 behave identically, step 2 opens the care indicator,
 * step 3 heads to the camera permission flow, and any other value only navigates back.
 */
package app.velletix

import app.ui.input.setSavedStateValue
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentInstructionFragment
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination

/**
 * Manages instruction screen actions and back button presses.
 */
class ProofOfFundsInstructionClick(
    private val step: Int,
    private val fragment: ProofOfFundsDocumentInstructionFragment
) : () -> Unit {
    // ProofOfFundsDocumentInstructionFragment (Java) passes the fragment first.
    constructor(fragment: ProofOfFundsDocumentInstructionFragment, step: Int) : this(step, fragment)


    override fun invoke() {
        handleClick()
    }

    private fun handleClick() {
        when (step) {
            0 -> {
                // Clears the camera capture result and goes back
                fragment.setSavedStateValue("CAMERA_CAPTURE_RESULT_URI", null)
                fragment.navigator.navigateBack()
            }
            1 -> {
                // Clears the camera capture result and goes back
                fragment.setSavedStateValue("CAMERA_CAPTURE_RESULT_URI", null)
                fragment.navigator.navigateBack()
            }
            2 -> {
                fragment.navigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            }
            3 -> {
                // The overlay text passed here is the front-side scan instruction resource.
                fragment.navigator.navigateToDocumentInstruction(
                    1,
                    CameraPermissionRequestDestination.CAMERA_CAPTURE,
                    fragment.getString(R.string.scan_document_instruction_camera_overlay_instruction_front)
                )
            }
            else -> {
                // Unlike steps 0 and 1, this path leaves the saved camera capture result in place.
                fragment.navigator.navigateBack()
            }
        }
    }
}
