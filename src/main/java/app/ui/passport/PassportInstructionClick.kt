/*
 * Turns an instruction-screen button into an action chosen by the step number given at
 * construction. Invoking the object runs that action on the fragment's view model or document
 * navigator. It keeps no state of its own besides the step and the fragment.
 */
package app.ui.passport

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.signup.passport.instruction.PassportInstructionFragment
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination

/**
 * Handles instruction step button clicks for passport capture
 */
class PassportInstructionClick(
    private val step: Int,
    private val fragment: PassportInstructionFragment
) : () -> Unit {

    override fun invoke() {
        handleClick()
    }

    private fun handleClick() {
        when (step) {
            0 -> {
                // Re-emits the stored value, if there is one
                val self = fragment.viewModel.self
                // The stored value is cast to String?, and nothing is emitted when it is null, so
                // the channel only receives non-null strings.
                val result = self.stateHolder.value as String?
                if (result != null) {
                    self.eventChannel.onNext(result)
                }
            }
            1 -> {
                fragment.documentNavigator.navigateBack()
            }
            2 -> {
                fragment.documentNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
            }
            // Step 3 and any unlisted step, such as 4 or -1, do the same thing: request navigation
            // with 1, the camera capture destination and the overlay instruction text from
            // resources.
            3 -> {
                // Navigate to camera permission
                fragment.documentNavigator.navigateToDocumentInstruction(
                    1,
                    CameraPermissionRequestDestination.CAMERA_CAPTURE,
                    fragment.getString(R.string.passport_instruction_camera_overlay_instruction)
                )
            }
            else -> {
                // Navigate to camera permission
                fragment.documentNavigator.navigateToDocumentInstruction(
                    1,
                    CameraPermissionRequestDestination.CAMERA_CAPTURE,
                    fragment.getString(R.string.passport_instruction_camera_overlay_instruction)
                )
            }
        }
    }
}
