/*
 * Describes the navigation step from the BranoDex confirmation screen to the passport confirmation
 * screen. It carries a required resume destination and an optional passport image path. Each read
 * of arguments builds a new Bundle, and a NavDirections consumer reads it together with actionId.
 */
package app.navigation.foreigner

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionBranoDexConfirmationToPassportConfirmation(
  val resumeDestination: ResumeDestination,
  val passportImageFilePath: String?
) : NavDirections {
  override val actionId: Int =
      ViewIds.action_BranoDexConfirmationFragment_to_PassportConfirmationFragment

  fun b(): Int = actionId

  override val arguments: Bundle get() {
      val `result` = Bundle()
      // If ResumeDestination were neither Parcelable nor Serializable, reading arguments would
      // throw, so the failure would show up at the moment arguments is read.
      if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
        `result`.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
        `result`.putSerializable("resumeDestination", this.resumeDestination as Serializable)
      } else {
        throw UnsupportedOperationException(ResumeDestination::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // This is written even when the value is null, so the key is always present and the
      // destination gets null rather than a missing argument.
      `result`.putString("passportImageFilePath", this.passportImageFilePath)
      return `result`
    }

  override fun toString(): String =
      "ActionBranoDexConfirmationFragmentToPassportConfirmationFragment(resumeDestination=" +
          "$resumeDestination, passportImageFilePath=$passportImageFilePath)"
}
