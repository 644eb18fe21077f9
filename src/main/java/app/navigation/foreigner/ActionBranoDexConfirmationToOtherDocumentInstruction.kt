/*
 * Describes one navigation step, from the BranoDex confirmation screen to the other-document
 * instruction screen, as a NavDirections value. A navigation controller reads actionId to pick the
 * graph action and reads arguments to get the values for that screen. Each read of arguments
 * builds a new Bundle from the two constructor values, so the destination finds them only under
 * the keys "branoDexIndicator" and "workPermitInstructionParcel".
 */
package app.navigation.foreigner

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.WorkPermitInstructionParcel
import androidx.navigation.NavDirections
import java.io.Serializable

data class BranoDexInstructionAction(
  val branoDexIndicator: BranoDexIndicator,
  val workPermitInstructionParcel: WorkPermitInstructionParcel?
) : NavDirections {
  /**
   * Declared in the body rather than the constructor, so it is left out of the data class's
   * equals, hashCode and copy.
   */
  override val actionId: Int =
      ViewIds.action_BranoDexConfirmationFragment_to_OtherDocumentInstructionFragment

  /**
   * Returns the same id as actionId.
   */
  fun b(): Int = actionId

  override val arguments: Bundle get() {
      val `result` = Bundle()
      // The type test looks at the declared class, not at the value, so a null
      // workPermitInstructionParcel is still stored under its key as a null entry. If the class
      // were neither Parcelable nor Serializable, this optional value would be left out without an
      // error, unlike the required value below.
      if (Parcelable::class.java.isAssignableFrom(WorkPermitInstructionParcel::class.java)) {
        `result`.putParcelable("workPermitInstructionParcel", this.workPermitInstructionParcel as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(WorkPermitInstructionParcel::class.java)) {
        `result`.putSerializable("workPermitInstructionParcel", this.workPermitInstructionParcel as
            Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(BranoDexIndicator::class.java)) {
        `result`.putParcelable("branoDexIndicator",
            this.branoDexIndicator as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BranoDexIndicator::class.java)) {
        `result`.putSerializable("branoDexIndicator",
            this.branoDexIndicator as Serializable)
      } else {
        // Enums take the Serializable branch because every Java enum is Serializable, so this
        // throw is reached only for a class that implements neither.
        throw UnsupportedOperationException(BranoDexIndicator::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return `result`
    }

  override fun toString(): String =
      "ActionBranoDexConfirmationFragmentToOtherDocumentInstructionFragment(branoDexIndicator=" +
          "$branoDexIndicator, workPermitInstructionParcel=$workPermitInstructionParcel)"
}
