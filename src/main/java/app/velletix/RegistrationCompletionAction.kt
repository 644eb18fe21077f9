/*
 * Describes the navigation from the proof-of-funds confirmation screen to registration completion.
 * It carries one flow indicator, stored under the key "flowIndicator".
 */
package app.velletix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import java.io.Serializable

/**
 * The indicator is required, and the arguments getter builds a new Bundle on each read.
 */
data class RegistrationCompletionAction(
    val flowIndicator: EKycIndicator
  ) : NavDirections {
  override val actionId: Int =
      R.id.action_ProofOfFundsDocumentConfirmationFragment_to_RegistrationCompletionFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // The storage method is chosen from the declared class, with Parcelable first. A class that
      // is neither causes a throw when the arguments are read.
      if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
        result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
        result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
      } else {
        throw UnsupportedOperationException(EKycIndicator::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
