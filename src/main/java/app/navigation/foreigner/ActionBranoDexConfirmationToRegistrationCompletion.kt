/*
 * Describes the navigation step from the BranoDex confirmation screen to the registration
 * completion screen, carrying one required EKycIndicator under the key "flowIndicator". The
 * arguments property builds a new Bundle on each read.
 */
package app.navigation.foreigner

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionBranoDexConfirmationToRegistrationCompletion(
  val flowIndicator: EKycIndicator
) : NavDirections {
  override val actionId: Int =
      ViewIds.action_BranoDexConfirmationFragment_to_RegistrationCompletionFragment

  fun b(): Int = actionId

  override val arguments: Bundle get() {
      val `result` = Bundle()
      // Enums take the Serializable branch because Java enums implement Serializable, so the throw
      // below is reached only for a type that implements neither.
      if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
        `result`.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
        `result`.putSerializable("flowIndicator", this.flowIndicator as Serializable)
      } else {
        throw UnsupportedOperationException(EKycIndicator::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return `result`
    }

  /**
   * Only flowIndicator is printed, because it is the sole constructor value.
   */
  override fun toString(): String =
      "ActionBranoDexConfirmationFragmentToRegistrationCompletionFragment(flowIndicator=" +
          "$flowIndicator)"
}
