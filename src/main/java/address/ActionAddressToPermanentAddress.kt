/*
 * Describes the navigation action from the address screen to the permanent-address screen,
 * carrying a resume destination and a flow indicator. The navigation component reads actionId to
 * choose the action and arguments to get the Bundle for the destination. Each read of arguments
 * builds a new Bundle whose keys are the property names.
 */
package address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

data class ActionAddressToPermanentAddress(
  val resumeDestination: ResumeDestination,
  val flowIndicator: EKycIndicator
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_AddressFragment_to_PermanentAddressFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // Each argument type is checked for Parcelable first, then Serializable, and a Java enum
    // passes the Serializable check. A type that is neither makes reading arguments throw
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
      result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
      result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
    } else {
      throw UnsupportedOperationException(ResumeDestination::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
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

  /**
   * The text names the two fragments rather than this class.
   */
  override fun toString(): String =
      "ActionAddressFragmentToPermanentAddressFragment(resumeDestination=$resumeDestination, flowIndicator=$flowIndicator)"
}
