/*
 * Describes one navigation step from the certificate instruction screen to the camera permission
 * request screen. It carries the lens to use, where to go once permission is settled, and an
 * optional instruction text. The navigation controller reads actionId and arguments, while equals
 * and hashCode compare all three values.
 */
package app.certificate.instruction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import java.io.Serializable

class CameraPermissionNavAction(
    val lensFacing: Int,
    val destination: CameraPermissionRequestDestination,
    val instruction: String?
) : NavDirections {

    override val actionId: Int = R.id.action_CertificateInstructionFragment_to_CameraPermissionRequestFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared type, not the instance, so every instance takes
            // the same branch. If the type is neither Parcelable nor Serializable, the bundle gets
            // no destination key.
            if (Parcelable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                result.putParcelable("destination", this.destination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                result.putSerializable("destination", this.destination as Serializable)
            }
            result.putInt("lensFacing", this.lensFacing)
            result.putString("instruction", this.instruction)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraPermissionNavAction) return false

        if (lensFacing != other.lensFacing) return false
        if (destination != other.destination) return false
        if (instruction != other.instruction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lensFacing
        result = 31 * result + destination.hashCode()
        // For example, lensFacing 1, a destination hash of 5 and a null instruction give
        // 31*(31*1+5)+0 = 1116.
        result = 31 * result + (instruction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionCertificateInstructionFragmentToCameraPermissionRequestFragment(lensFacing=$lensFacing, destination=$destination, instruction=$instruction)"
    }
}
