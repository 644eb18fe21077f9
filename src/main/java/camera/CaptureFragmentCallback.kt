package camera

import app.ui.camera.CameraCaptureResultHandler
import com.ralremex.passenger.ui.signup.camera.CameraCaptureFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The capture screen's result callbacks (the camera setup task subscribes them to resultSubject):
 * kind 0 gets the captured file, kind 1 the capture failure; both go to CameraCaptureResultHandler.
 */
class CaptureFragmentCallback(
    private val fragment: CameraCaptureFragment,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> CameraCaptureResultHandler(fragment, 1).invoke(value)
            else -> CameraCaptureResultHandler(fragment, 0).invoke(value)
        }
    }
}
