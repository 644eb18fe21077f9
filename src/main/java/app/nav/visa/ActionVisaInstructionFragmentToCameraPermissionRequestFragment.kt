/*
 * Builds the navigation action from visa instruction to the camera permission request, putting the
 * destination, the lens facing value and the optional instruction text into a fresh Bundle under
 * their property names on each read.
 */
package app.nav.visa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import java.io.Serializable

/**
 * Navigation directions for Visa Instruction -> Camera Permission Request
 */
data class CameraPermissionAction(
    val lensFacing: Int,
    val destination: CameraPermissionRequestDestination,
    val instruction: String?
) : NavDirections {
    override val actionId: Int = R.id.action_VisaInstructionFragment_to_CameraPermissionRequestFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The destination goes in as Parcelable if possible, else as Serializable; if neither
            // applies, the key is left out and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                result.putParcelable("destination", this.destination as Any as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                result.putSerializable("destination", this.destination)
            }

            result.putInt("lensFacing", this.lensFacing)
            // A null instruction is stored as a null string entry.
            result.putString("instruction", this.instruction)
            return result
        }
}
