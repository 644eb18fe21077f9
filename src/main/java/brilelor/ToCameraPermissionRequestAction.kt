/*
 * Describes navigation from the license instruction screen to the camera permission request. It
 * passes the lens facing, the destination to use after permission and an optional overlay
 * instruction text in a freshly built Bundle.
 */
package brilelor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import java.io.Serializable

data class ToCameraPermissionRequestAction(
    val lensFacing: Int,
    val destination: CameraPermissionRequestDestination,
    val instruction: String?
) : NavDirections {
    override val actionId: Int = R.id.action_ThaiDriverLicenseInstructionFragment_to_CameraPermissionRequestFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The destination is stored as Parcelable when its declared class implements that,
            // else as Serializable.
            if (Parcelable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                putParcelable("destination", destination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                putSerializable("destination", destination as Serializable)
            }
            putInt("lensFacing", lensFacing)
            // A null instruction is stored as a null string under the same key.
            putString("instruction", instruction)
        }

    override fun toString(): String =
        "ActionThaiDriverLicenseInstructionFragmentToCameraPermissionRequestFragment(lensFacing=$lensFacing, destination=$destination, instruction=$instruction)"
}
