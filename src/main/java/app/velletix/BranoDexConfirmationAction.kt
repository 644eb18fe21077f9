/*
 * Describes the navigation from the proof-of-funds confirmation screen to the BranoDex
 * confirmation screen, carrying two values that go into a Bundle. The arguments getter decides how
 * to store each value from its declared class, not from the runtime instance.
 */
package app.velletix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

/**
 * Both values are required, and each is stored under a key equal to its property name.
 */
data class ForeignerVisaConfirmationAction(
    val branoDexParcel: DocumentConfirmationParcel,
    val resumeDestination: ResumeDestination
  ) : NavDirections {
  override val actionId: Int =
      R.id.action_ProofOfFundsDocumentConfirmationFragment_to_BranoDexConfirmationFragment

  /**
   * Reading this property builds a new Bundle every time, so no instance is shared between
   * callers.
   */
  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Parcelable is tested first, so a class that implements both interfaces is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
        result.putParcelable("branoDexParcel", this.branoDexParcel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
        result.putSerializable("branoDexParcel", this.branoDexParcel as Serializable)
      } else {
        // This runs only for a type that is neither Parcelable nor Serializable, so the failure
        // appears when the arguments are read, not when the action is built.
        throw UnsupportedOperationException(DocumentConfirmationParcel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
        result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
        result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
      } else {
        throw UnsupportedOperationException(ResumeDestination::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
