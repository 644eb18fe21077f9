package app.ekyc

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Describes the action `ThaiIdInstructionFragment_to_CameraPermissionRequestFragment`.
 *
 * @constructor Creates an instance of `ActionToCameraPermissionRequest`.
 * @property lensFacing The value for `Int` argument `lensFacing`.
 * @property destination The value for `CameraPermissionRequestDestination` argument `destination`.
 * @property instruction The value for `String` argument `instruction`.
 */
data class ActionToCameraPermissionRequest(
    val lensFacing: Int,
    val destination: CameraPermissionRequestDestination,
    val instruction: String?
) : NavDirections {

  /**
   * b() returns this id, which pairs the bundle from a() with the navigation action.
   */
  override val actionId: Int =
      R.id.action_ThaiIdInstructionFragment_to_CameraPermissionRequestFragment

  override val arguments: Bundle get() {
    val bundle = Bundle()
    // The check runs on the declared type, not the value. If that type is neither Parcelable nor
    // Serializable, no destination key is written and no error is raised.
    if (Parcelable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
      bundle.putParcelable("destination",
          this.destination as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
      bundle.putSerializable("destination",
          this.destination as Serializable)
    }
    bundle.putInt("lensFacing", this.lensFacing)
    // A null instruction is still stored under its key, as a null string.
    bundle.putString("instruction", this.instruction)
    return bundle
  }

  fun b(): Int = actionId

  override fun toString(): String =
      "ActionThaiIdInstructionFragmentToCameraPermissionRequestFragment(lensFacing=$lensFacing, destination=$destination, instruction=$instruction)"
}
