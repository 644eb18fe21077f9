/*
 * Describes one navigation step toward the camera permission screen, carrying a lens-facing
 * number, a permission destination and an optional instruction text. The arguments getter builds a
 * fresh Bundle on every read under the keys "destination", "lensFacing" and "instruction". Equals
 * and hashCode compare all three fields, so two instances with the same values act as the same
 * direction.
 */
package app.ui.passport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import java.io.Serializable

/**
 * This represents the navigation action from the instruction screen to camera permission.
 */
class ActionPassportInstructionToCameraPermission(
    val lensFacing: Int,
    val destination: CameraPermissionRequestDestination,
    val instruction: String?
) : NavDirections {

    override val actionId: Int = R.id.action_PassportInstructionFragment_to_CameraPermissionRequestFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The destination is stored as Parcelable when its class implements Parcelable,
            // otherwise as Serializable; if it is neither, the key is left out of the bundle and
            // no error is raised.
            if (Parcelable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                result.putParcelable("destination", destination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                result.putSerializable("destination", destination)
            }
            result.putInt("lensFacing", lensFacing)
            result.putString("instruction", instruction)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPassportInstructionToCameraPermission) return false
        if (lensFacing != other.lensFacing) return false
        if (destination != other.destination) return false
        if (instruction != other.instruction) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: lensFacing 1, destination hash h and a null instruction give 31 * (31 + h) + 0.
        var result = lensFacing
        result = 31 * result + destination.hashCode()
        result = 31 * result + (instruction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionPassportInstructionFragmentToCameraPermissionRequestFragment(" +
                "lensFacing=$lensFacing, " +
                "destination=$destination, " +
                "instruction=$instruction" +
                ")"
    }
}
