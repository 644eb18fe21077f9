/*
 * Handles a capture outcome for CameraCaptureFragment, selected by kind. Kind 0 shows a generic
 * error toast and ignores the value, while other kinds treat the value as the captured photo File.
 * Its absolute path is stored in saved state under CAMERA_CAPTURE_RESULT_URI. Common capture mode
 * then also returns the path to the calling activity and finishes it, and other modes navigate
 * back.
 */
package app.ui.camera

import android.app.Activity
import android.content.Intent
import app.ui.input.setSavedStateValue
import app.ui.input.showToast
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.signup.camera.CameraCaptureFragment
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination as CameraCaptureType
import java.io.File

class CameraCaptureResultHandler(
    private val fragment: CameraCaptureFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                showToast(fragment, fragment.getString(R.string.error_generic))
            }

            else -> {

                    // A null or non-File value makes this cast throw.
                    val destPhotoFile = value as File

                    setSavedStateValue(fragment, "CAMERA_CAPTURE_RESULT_URI", destPhotoFile.absolutePath)

                    val captureType = fragment.viewModel.value.mode
                    if (captureType == CameraCaptureType.COMMON_CAMERA_CAPTURE) {

                        val path = destPhotoFile.absolutePath

                        val resultIntent = Intent().apply {
                            putExtra("camera_captured_file_path", path)
                        }

                        // setResult is called before finish so the RESULT_OK result and its path
                        // extra reach the caller.
                        fragment.requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                        fragment.requireActivity().finish()

                    } else {
                        fragment.navigator.navigateBack()
                    }

            }
        }
    }

}
