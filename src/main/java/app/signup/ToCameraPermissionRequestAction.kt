/*
 * Navigation directions for the move from AttachSelfieFragment to the camera permission screen,
 * carrying lens facing, a destination and an optional instruction. The target screen reads them
 * from the Bundle built by arguments, under the same keys.
 */
package app.signup

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import androidx.navigation.NavDirections
import java.io.Serializable

data class ToCameraPermissionRequestAction(val lensFacing: Int, val destination: CameraPermissionRequestDestination, val instruction: String?) : NavDirections {

    override val arguments: Bundle get() {
        val result = Bundle()
        // The destination type is tested by reflection. This file has no else branch, so a type
        // that is neither Parcelable nor Serializable leaves the destination key out instead of
        // throwing.
        if (Parcelable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
            result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
            result.putSerializable("destination", this.destination as Serializable)
        }

        result.putInt("lensFacing", this.lensFacing as Int)
        // A null instruction is stored as a null value under its key.
        result.putString("instruction", this.instruction as String?)

        return result
    }

    override val actionId: Int = R.id.action_AttachSelfieFragment_to_CameraPermissionRequestFragment

    fun b(): Int = actionId

    override fun toString(): String {
        return "ActionAttachSelfieFragmentToCameraPermissionRequestFragment(lensFacing=" + lensFacing + ", destination=" + destination + ", instruction=" + this.instruction + ')'
    }
}
