/*
 * Describes the navigation step from the passport confirmation screen to the camera permission
 * request screen. It carries an integer lens facing value, a CameraPermissionRequestDestination
 * and an optional instruction text, with a bundle and value equality shaped like the other
 * directions here.
 */
package app.passport2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import java.io.Serializable

class ActionToCameraPermission(
    val lensFacing: Int,
    val destination: CameraPermissionRequestDestination,
    val instruction: String?,
) : NavDirections {
    override val actionId: Int = R.id.action_PassportConfirmationFragment_to_CameraPermissionRequestFragment

    override val arguments: Bundle
        get() {
            var bundle = Bundle()
            // Unlike the other argument checks in this package, a destination type that is neither
            // Parcelable nor Serializable leaves the "destination" key out instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                bundle.putParcelable("destination", destination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                bundle.putSerializable("destination", destination as Serializable)
            }
            bundle.putInt("lensFacing", this.lensFacing)
            // A null instruction is stored as a null string under its key, so the key is present
            // either way.
            bundle.putString("instruction", this.instruction)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        var other = other as ActionToCameraPermission
        if (this.lensFacing != other.lensFacing) {
            return false
        }
        if (this.destination != other.destination) {
            return false
        }
        if (this.instruction != other.instruction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = lensFacing
        result = 31 * result + destination.hashCode()
        // A null instruction adds 0. So lensFacing 1 with destination hash 4 and no instruction
        // gives 31*(31*1+4)+0 = 1085.
        result = 31 * result + (instruction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionPassportConfirmationFragmentToCameraPermissionRequestFragment(lensFacing=$lensFacing, destination=$destination, instruction=$instruction)"
    }
}
