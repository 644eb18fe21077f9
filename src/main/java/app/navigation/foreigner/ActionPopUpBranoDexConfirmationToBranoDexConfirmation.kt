/*
 * Describes a navigation action that, going by its action id, pops back to the BranoDex
 * confirmation screen and opens it again with a new document confirmation parcel and resume
 * destination. Both arguments are required. Reading arguments throws if either declared class is
 * neither Parcelable nor Serializable; otherwise it returns a new Bundle on each read.
 */
package app.navigation.foreigner

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Per its action id, this targets the same confirmation screen it starts from. The keys match
 * ActionBranoDexConfirmationToProofOfFunds.
 */
data class BranoDexConfirmationAction(
  val branoDexParcel: DocumentConfirmationParcel,
  val resumeDestination: ResumeDestination
) : NavDirections {
  /**
   * Only this id sets this class apart from ActionBranoDexConfirmationToProofOfFunds, since both
   * write the same two keys. Which screen opens therefore depends entirely on this action in the
   * navigation graph.
   */
  override val actionId: Int =
      ViewIds.action_PopUp_BranoDexConfirmationFragment_to_BranoDexConfirmationFragment

  fun b(): Int = actionId

  override val arguments: Bundle get() {
      val `result` = Bundle()
      // The first type check runs first, so a failing DocumentConfirmationParcel check throws
      // before resumeDestination is examined.
      if (Parcelable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
        `result`.putParcelable("branoDexParcel", this.branoDexParcel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
        `result`.putSerializable("branoDexParcel",
            this.branoDexParcel as Serializable)
      } else {
        throw UnsupportedOperationException(DocumentConfirmationParcel::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
        `result`.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
        `result`.putSerializable("resumeDestination", this.resumeDestination as Serializable)
      } else {
        throw UnsupportedOperationException(ResumeDestination::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The returned Bundle holds exactly the keys "branoDexParcel" and "resumeDestination".
      return `result`
    }

  override fun toString(): String =
      "ActionPopUpBranoDexConfirmationFragmentToBranoDexConfirmationFragment(branoDexParcel=" +
          "$branoDexParcel, resumeDestination=$resumeDestination)"
}
