/*
 * Holds the navigation directions from the enter-phone screen to the OTP screen. They carry the
 * flow indicator, the phone number and the subject id. Both strings are non-null, so the
 * destination always receives them. The arguments bundle is rebuilt on each read. Equality and
 * hashing cover all three fields.
 */
package app.enterphone.navigation

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import androidx.navigation.NavDirections
import java.io.Serializable

class OtpFragmentAction(
  val flowIndicator: OnboardingFlowIndicator,
  val phoneNumber: String,
  val subjectId: String,
) : NavDirections {
  /**
   * NavController.navigate uses this id to pick the OTP action.
   */
  override val actionId: Int = R.id.action_EnterPhoneFragment_to_OtpFragment

  // Navigation arguments of this action.
  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("subjectId", this.subjectId)
    // An enum indicator that is not Parcelable falls through to putSerializable, because enums are
    // Serializable.
    if (Parcelable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
      result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
      result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
    } else {
      // This throws only when arguments is read, after both strings are already in the bundle.
      throw UnsupportedOperationException(OnboardingFlowIndicator::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  // Id of the navigation action.

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OtpFragmentAction) return false
    if (phoneNumber != other.phoneNumber) return false
    if (subjectId != other.subjectId) return false
    if (flowIndicator != other.flowIndicator) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is 961 × phone hash + 31 × subject hash + indicator hash. Swapping phone and
    // subject therefore usually changes it.
    var result = phoneNumber.hashCode()
    result = 31 * result + subjectId.hashCode()
    result = 31 * result + flowIndicator.hashCode()
    return result
  }

  override fun toString(): String {
    // The label is ActionEnterPhoneFragmentToOtpFragment, not the class name.
    return "ActionEnterPhoneFragmentToOtpFragment(phoneNumber=$phoneNumber, subjectId=$subjectId, flowIndicator=$flowIndicator)"
  }
}
