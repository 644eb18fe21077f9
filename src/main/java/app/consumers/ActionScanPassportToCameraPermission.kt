/*
 * Navigation directions from the passport scan instruction screen to the camera permission request
 * screen. They carry a lens-facing int, a destination and an optional instruction, and the
 * arguments getter packs all three into a fresh Bundle on each read.
 */
package app.consumers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import java.io.Serializable

public data class ActionScanPassportToCameraPermission(
  public val lensFacing: Int,
  public val destination: CameraPermissionRequestDestination,
  public val instruction: String?,
) : NavDirections {
  override val actionId: Int =
      R.id.action_ScanPassportInstructionFragment_to_CameraPermissionRequestFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Parcelable is tested before Serializable, so a type implementing both goes in with
      // putParcelable. With neither, there is no else branch, so the bundle has no "destination"
      // key and no exception is thrown.
      if (Parcelable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
        result.putParcelable("destination", this.destination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
        result.putSerializable("destination", this.destination as Serializable)
      }
      result.putInt("lensFacing", this.lensFacing)
      // A null instruction is still written, so the key exists and holds null.
      result.putString("instruction", this.instruction)
      return result
    }

  /**
   * The label names the two fragments rather than this class.
   */
  override fun toString(): String =
      "ActionScanPassportInstructionFragmentToCameraPermissionRequestFragment(lensFacing=$lensFacing, destination=$destination, instruction=$instruction)"
}
