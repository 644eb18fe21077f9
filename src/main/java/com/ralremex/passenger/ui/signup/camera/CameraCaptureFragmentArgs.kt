/*
 * Moves the camera capture screen's three arguments into and out of a Bundle. toBundle writes each
 * argument under its key, and fromBundle reads them back. When a key is missing or holds another
 * type, fromBundle falls back to the back lens, no instruction and CAMERA_CAPTURE.
 */
package com.ralremex.passenger.ui.signup.camera

import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.navigation.NavArgs
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination

/**
 * The arguments of the camera capture screen, under the keys the camera actions put them
 * ("lensFacing", "instruction", "destination" as mode).
 */
data class CameraCaptureFragmentArgs(
    val lensFacing: Int = CameraSelector.LENS_FACING_BACK,
    val instruction: String? = null,
    val mode: CameraPermissionRequestDestination = CameraPermissionRequestDestination.CAMERA_CAPTURE
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("lensFacing", lensFacing)
        putString("instruction", instruction)
        // The mode goes under "destination", the same key fromBundle reads it from, so a round
        // trip keeps it.
        putSerializable("destination", mode)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraCaptureFragmentArgs {
            // The class loader is set first so that getSerializable can resolve the enum class
            // when the bundle is unparcelled.
            bundle.classLoader = CameraCaptureFragmentArgs::class.java.classLoader
            return CameraCaptureFragmentArgs(
                lensFacing = bundle.getInt("lensFacing", CameraSelector.LENS_FACING_BACK),
                instruction = bundle.getString("instruction"),
                mode = bundle.getSerializable("destination") as? CameraPermissionRequestDestination
                    ?: CameraPermissionRequestDestination.CAMERA_CAPTURE
            )
        }
    }
}
