/*
 * Describes the navigation step from the BranoDex confirmation screen to the proof-of-funds
 * confirmation screen, carrying a document confirmation parcel and a resume destination. Both
 * values are required, and reading arguments throws if either declared class is neither Parcelable
 * nor Serializable. Each read of arguments builds a new Bundle, so a caller can change the
 * returned Bundle without affecting later reads.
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
 * Uses the same keys and types as
 * ActionPopUpBranoDexConfirmationToBranoDexConfirmation, so argument changes
 * must be kept in step.
 */
data class ActionBranoDexConfirmationToProofOfFunds(
  val branoDexParcel: DocumentConfirmationParcel,
  val resumeDestination: ResumeDestination
) : NavDirections {
  /**
   * Declared in the body, so it stays out of equals, hashCode and copy; two instances with equal
   * arguments compare equal.
   */
  override val actionId: Int =
      ViewIds.action_BranoDexConfirmationFragment_to_ProofOfFundsConfirmationFragment

  fun b(): Int = actionId

  override val arguments: Bundle get() {
      val `result` = Bundle()
      // The branch is chosen from the declared class, so once the class test passes, the cast of
      // the non-null constructor value cannot fail.
      if (Parcelable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
        `result`.putParcelable("branoDexParcel", this.branoDexParcel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
        `result`.putSerializable("branoDexParcel",
            this.branoDexParcel as Serializable)
      } else {
        throw UnsupportedOperationException(DocumentConfirmationParcel::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // This check runs after branoDexParcel has been written. If only this check failed, the
      // throw would discard the partly filled Bundle, and the caller would get no arguments at
      // all.
      if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
        `result`.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
        `result`.putSerializable("resumeDestination", this.resumeDestination as Serializable)
      } else {
        throw UnsupportedOperationException(ResumeDestination::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return `result`
    }

  /**
   * The label uses the longer fragment-based action name, so a log search for this class name will
   * not find it.
   */
  override fun toString(): String =
      "ActionBranoDexConfirmationFragmentToProofOfFundsConfirmationFragment(branoDexParcel=" +
          "$branoDexParcel, resumeDestination=$resumeDestination)"
}
