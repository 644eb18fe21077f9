/*
 * Applies recording-screen updates to CameraRecordFragment's binding, with kind choosing how the
 * value is read. The branches stop recording, set the toolbar title, show an instruction text with
 * an optional icon, toggle the record button, store the recorded video's path and go back, or
 * report an error. Each branch casts the value to the type it expects, so a value that does not
 * match kind throws.
 */
package app.ui.camera

import android.view.View
import binding.CameraRecordBinding
import app.ui.input.setSavedStateValue
import app.ui.input.showToast
import app.ui2.showView
import com.bumptech.glide.e_2
import com.ralremex.passenger.R
import com.ralremex.passenger.data.error.camera.CameraRecordError
import com.ralremex.passenger.ui.signup.camera.CameraRecordFragment

class CameraRecordStateHandler(
    private val fragment: CameraRecordFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.activeRecording?.stop()
            }

            1 -> {
                // Kind 1 needs a String; any other type fails the cast.
                val label = value as String

                (fragment.binding as CameraRecordBinding).toolbar.setTitle(
                    label)
            }

            2 -> {
                // first: instruction text resource, second: icon resource or -1 for none
                val args = value as Pair<Int, Int>
                val messageRes = args.first
                val iconRes = args.second

                val binding = fragment.binding as CameraRecordBinding

                binding.instructionText.text =
                    fragment.getString(messageRes)

                // -1 means no icon; INVISIBLE keeps the icon's layout space instead of collapsing
                // it.
                if (iconRes == -1) {
                    binding.ivCameraRecordInstruction.visibility = View.INVISIBLE
                } else {
                    binding.ivCameraRecordInstruction.apply {
                        setImageResource(iconRes)
                        showView(this)
                    }
                }
            }

            3 -> {
                val isRecording = value as Boolean

                (fragment.binding as CameraRecordBinding).recordButton.apply {
                    // While recording, the button is disabled and shows action_rec; otherwise it
                    // is enabled and shows action_start.
                    if (isRecording) {
                        isEnabled = false
                        text = fragment.getString(R.string.action_rec)
                    } else {
                        isEnabled = true
                        text = fragment.getString(R.string.action_start)
                    }
                }
            }

            4 -> {
                // The value carries no data; the cast only checks that it is Unit.
                value as Unit

                // The path comes from the fragment's outputVideoFile, not from the value.
                val destPhotoFile = fragment.outputVideoFile

                // The result path is stored before navigateBack, so it is written before the
                // screen is left.
                setSavedStateValue(
                    fragment,
                    "CAMERA_RECORD_RESULT_URI",
                    destPhotoFile.absolutePath
                )

                fragment.navigator.navigateBack()
            }

            else -> {
                // Kinds above 4 and negative kinds land here and need a CameraRecordError.
                value as CameraRecordError

                // Only these three error types show a toast, with text built by e_2.p from the
                // context and the error; other errors show nothing.
                when (value) {
                    is CameraRecordError.DefaultCameraRecordError,
                    is CameraRecordError.FrontCameraNotFoundCameraRecordError,
                    is CameraRecordError.VideoSavedCameraRecordError -> {

                        val context = fragment.requireContext()

                        showToast(fragment, e_2.p(context, value))
                    }

                    else -> {}
                }

                // Leaving the screen depends only on shouldExit, whether or not a toast was shown.
                if (value.shouldExit) {
                    fragment.navigator.navigateBack()
                }
            }
        }
    }
}
