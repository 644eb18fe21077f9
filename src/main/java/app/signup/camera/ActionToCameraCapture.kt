/*
 * Navigation directions from the camera permission screen to the capture screen. They pack the
 * lens, the destination and an optional instruction into a Bundle under the keys "lensFacing",
 * "destination" and "instruction".
 */
package app.signup.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import java.io.Serializable

data class ActionToCameraCapture(
    val lensFacing: Int, val destination: CameraPermissionRequestDestination, val instruction: String?
) : NavDirections {

    override val actionId = R.id.action_CameraPermissionRequestFragment_to_CameraCaptureFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable. If the destination type implements neither,
            // no "destination" entry is written.
            if (Parcelable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                result.putParcelable("destination", destination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                result.putSerializable("destination", destination as Serializable)
            }
            result.putInt("lensFacing", this.lensFacing)
            // A null instruction is still stored under its key as a null string.
            result.putString("instruction", this.instruction)
            return result
        }

    override fun toString(): String =
        "ActionCameraPermissionRequestFragmentToCameraCaptureFragment(lensFacing=$lensFacing, destination=$destination, instruction=$instruction)"
}
