/*
 * Close action for CameraRecordFragment: kind 0 stops the active recording, and every other kind
 * navigates back. The nested checks repeat the outer test of kind, so each outer branch reaches
 * only one inner branch.
 */
package app.ui.camera

import com.ralremex.passenger.ui.signup.camera.CameraRecordFragment

class CameraRecordCloseAction(
    private val fragment: CameraRecordFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> {
                        // When activeRecording is null, nothing happens.
                        fragment.activeRecording?.stop()
                    }

                    else -> {
                        fragment.navigator.navigateBack()
                    }
                }
            }

            else -> {
                when (kind) {
                    0 -> {
                        fragment.activeRecording?.stop()
                    }

                    else -> {
                        fragment.navigator.navigateBack()
                    }
                }
            }
        }
    }
}
