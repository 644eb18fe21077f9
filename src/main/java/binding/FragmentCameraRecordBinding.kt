package binding

import androidx.camera.view.PreviewView

/** The camera record screen's binding under the name its callers use. */
typealias FragmentCameraRecordBinding = CameraRecordBinding

/** The view finder of the record screen. */
val CameraRecordBinding.previewView: PreviewView
    get() = pvCameraRecordViewFinder
