package com.ralremex.passenger.ui.signup.camera

/**
 * The capture callback of the camera screen: the still image is written to a JPEG file in the
 * screen's output directory and handed to CameraCaptureResultHandler (kind 1); a failed capture
 * goes to the same handler's failure kind 0.
 */
fun CameraCaptureFragment.imageSavedListener(context: android.content.Context): androidx.camera.core.ImageCapture.OnImageCapturedCallback {
    val fragment = this
    return object : androidx.camera.core.ImageCapture.OnImageCapturedCallback() {
        override fun onCaptureSuccess(image: androidx.camera.core.ImageProxy) {
            val file = java.io.File(util.AmountFormatter.getOutputDirectory(fragment), "${System.currentTimeMillis()}.jpg")
            image.use {
                val buffer = it.planes[0].buffer
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                file.writeBytes(bytes)
            }
            androidx.core.content.ContextCompat.getMainExecutor(context).execute {
                app.ui.camera.CameraCaptureResultHandler(fragment, 1).invoke(file)
            }
        }

        override fun onError(exception: androidx.camera.core.ImageCaptureException) {
            androidx.core.content.ContextCompat.getMainExecutor(context).execute {
                app.ui.camera.CameraCaptureResultHandler(fragment, 0).invoke(exception)
            }
        }
    }
}
