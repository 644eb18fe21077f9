/*
 * Describes the navigation from the proof-of-funds confirmation screen to the instruction screen
 * for other documents. It packs a required indicator and an optional instruction parcel into a
 * fresh Bundle on each read.
 */
package app.velletix

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator
import com.ralremex.passenger.data.model.parcelable.WorkPermitInstructionParcel
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The second value may be null, and a null value is still written under its key.
 */
data class OtherDocumentInstructionAction(
    val branoDexIndicator: BranoDexIndicator,
    val workPermitInstructionParcel: WorkPermitInstructionParcel?
  ) : NavDirections {
  override val actionId: Int =
      R.id.action_ProofOfFundsDocumentConfirmationFragment_to_OtherDocumentInstructionFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Unlike the indicator below, this branch has no final else, so a type that is neither
      // Parcelable nor Serializable leaves this key out without throwing.
      if (Parcelable::class.java.isAssignableFrom(WorkPermitInstructionParcel::class.java)) {
        result.putParcelable("workPermitInstructionParcel",
            this.workPermitInstructionParcel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(WorkPermitInstructionParcel::class.java))
              {
        result.putSerializable("workPermitInstructionParcel",
            this.workPermitInstructionParcel as Serializable?)
      }
      // This is the same declared-type choice as above, with Parcelable checked before
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(BranoDexIndicator::class.java)) {
        result.putParcelable("branoDexIndicator",
            this.branoDexIndicator as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BranoDexIndicator::class.java)) {
        result.putSerializable("branoDexIndicator",
            this.branoDexIndicator as Serializable)
      } else {
        // The exception is raised only when the arguments are read.
        throw UnsupportedOperationException(BranoDexIndicator::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
