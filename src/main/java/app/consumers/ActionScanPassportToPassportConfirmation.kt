/*
 * Navigation directions from the passport scan instruction screen to the passport confirmation
 * screen. They carry a ResumeDestination and an optional image file path, which the arguments
 * getter writes into a new Bundle on each read.
 */
package app.consumers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

public data class ActionScanPassportToPassportConfirmation(
  public val resumeDestination: ResumeDestination,
  public val passportImageFilePath: String?,
) : NavDirections {
  override val actionId: Int = R.id.action_ScanPassportInstructionFragment_to_PassportConfirmationFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Parcelable is tested before Serializable, so a type implementing both is stored as a
      // Parcelable under "resumeDestination".
      if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
        result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
        result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
      } else {
        // The throw happens before the path is written, so a failing read returns no partial
        // Bundle.
        throw UnsupportedOperationException(ResumeDestination::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null path is still written under its key, holding null.
      result.putString("passportImageFilePath", this.passportImageFilePath)
      return result
    }

  override fun toString(): String =
      "ActionScanPassportInstructionFragmentToPassportConfirmationFragment(resumeDestination=$resumeDestination, passportImageFilePath=$passportImageFilePath)"
}
