/*
 * Carries the navigation action from the other-document instruction screen to the camera
 * permission request screen. It holds the lens to use, the destination to follow and an optional
 * instruction text. arguments puts these into a Bundle under the keys lensFacing, destination and
 * instruction, and equals and hashCode cover all three fields.
 */
package app.workpermit.lambda

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import java.io.Serializable

public class ActionOtherDocumentToCameraPermissionRequest(
  public val lensFacing: Int,
  public val destination: CameraPermissionRequestDestination,
  public val instruction: String?
) : NavDirections {
  public override val actionId: Int

  init {
    this.actionId = R.id.action_OtherDocumentInstructionFragment_to_CameraPermissionRequestFragment
  }

  public override val arguments: Bundle
    get() {
      var result: Bundle = Bundle()
      // destination is stored as Parcelable when its class implements Parcelable and as
      // Serializable otherwise. If the class implements neither, the key is left out and no
      // exception is thrown.
      if (Parcelable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
        result.putParcelable("destination", this.destination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
        result.putSerializable("destination", this.destination as Serializable)
      }

      result.putInt("lensFacing", this.lensFacing)
      // A null instruction is stored as a null String under its key.
      result.putString("instruction", this.instruction)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is ActionOtherDocumentToCameraPermissionRequest) {
      return false
    } else {
      if (this.lensFacing != other.lensFacing) {
        return false
      } else if (this.destination != other.destination) {
        return false
      } else if (this.instruction != other.instruction) {
        return false
      } else {
        return true
      }
    }
  }

  public override fun hashCode(): Int {
    // For example, lensFacing 1, destination hash 10 and a null instruction give (10 + 1 * 31) *
    // 31 + 0 = 1271.
    var result: Int = this.lensFacing * 31
    result = (this.destination.hashCode() + result) * 31
    return result + (this.instruction?.hashCode() ?: 0)
  }

  public override fun toString(): String {
    return StringBuilder("ActionOtherDocumentInstructionFragmentToCameraPermissionRequestFragment(lensFacing=").append(this.lensFacing)
      .append(", destination=").append(this.destination).append(", instruction=").append(this.instruction)
      .append(')').toString()
  }
}
