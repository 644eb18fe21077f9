/*
 * Works as a no-argument function object bound to a CameraCaptureFragment, with kind picking the
 * behaviour. Kind 0 returns the fragment's DisplayManager system service, and any other kind runs
 * a close step and returns Unit. The close step branches on kind again and on the view model's
 * mode: kind 1 finishes the activity or navigates back, while other kinds open the care indicator
 * screen with CLOSE or E_KYC.
 */
package app.ui.camera

import android.content.Context
import android.hardware.display.DisplayManager
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.signup.camera.CameraCaptureFragment
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination as CameraCaptureType

class CameraCaptureCloseAction(
    private val fragment: CameraCaptureFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // requireContext throws if the fragment is not attached, so kind 0 must only be
                // invoked while it is attached.
                val context: Context = fragment.requireContext()
                context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            }

            1 -> {
                dismissCapture()
                // Returning Unit lets both close paths fit the Any return type shared with the
                // DisplayManager path.
                Unit
            }

            else -> {
                dismissCapture()
                Unit
            }
        }
    }

    private fun dismissCapture() {
        when (kind) {
            1 -> {
                val type = fragment.viewModel.value.mode

                // Common capture mode started from a separate activity, so it closes that
                // activity; other modes pop back within the navigator.
                if (type == CameraCaptureType.COMMON_CAMERA_CAPTURE) {
                    fragment.requireActivity().finish()
                } else {
                    fragment.navigator.navigateBack()
                }
            }

            else -> {
                val type = fragment.viewModel.value.mode

                if (type == CameraCaptureType.COMMON_CAMERA_CAPTURE) {
                    fragment.documentNavigator
                        .navigateToCareIndicator(BrinoZaIndicator.CLOSE)
                } else {
                    fragment.documentNavigator
                        .navigateToCareIndicator(BrinoZaIndicator.E_KYC)
                }
            }
        }
    }
}
