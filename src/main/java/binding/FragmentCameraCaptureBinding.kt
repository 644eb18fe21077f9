package binding

import android.widget.ImageButton
import androidx.camera.view.PreviewView

/** The camera capture screen's binding under the name its callers use. */
typealias FragmentCameraCaptureBinding = CameraCaptureBinding

/** The view finder of the capture screen. */
val CameraCaptureBinding.previewView: PreviewView
    get() = pvCameraCaptureViewFinder

/** The shutter button of the capture screen. */
val CameraCaptureBinding.captureButton: ImageButton
    get() = ibCameraCapture
