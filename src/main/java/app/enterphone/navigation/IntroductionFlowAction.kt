/*
 * Holds the navigation directions from the enter-phone screen to the introduction flow. They carry
 * the flow indicator and an optional phone number and device fingerprint. The arguments bundle is
 * rebuilt on every read. equals and hashCode cover all three fields, so directions with equal
 * values are interchangeable.
 */
package app.enterphone.navigation

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import androidx.navigation.NavDirections
import java.io.Serializable

class IntroductionFlowAction(
  val flowIndicator: OnboardingFlowIndicator,
  val phoneNumber: String?,
  val deviceFingerprint: String?,
) : NavDirections {
  /**
   * NavController.navigate uses this id to pick the introduction-flow action.
   */
  override val actionId: Int = R.id.action_EnterPhoneFragment_to_IntroductionFlow

  // Navigation arguments of this action.
  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    // A Parcelable indicator is stored as Parcelable. Otherwise it is stored as Serializable, and
    // an enum takes that branch because enums are Serializable.
    if (Parcelable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
      result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
      result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
    } else {
      // This is reached only for a type that is neither. It fails on the first read of arguments,
      // not at construction.
      throw UnsupportedOperationException(OnboardingFlowIndicator::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null phone number or fingerprint is stored as null under its key.
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("deviceFingerprint", this.deviceFingerprint)
    return result
  }

  // Id of the navigation action.

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IntroductionFlowAction) return false
    if (flowIndicator != other.flowIndicator) return false
    if (phoneNumber != other.phoneNumber) return false
    if (deviceFingerprint != other.deviceFingerprint) return false
    return true
  }

  override fun hashCode(): Int {
    var result = flowIndicator.hashCode()
    // Null fields hash as 0. For example, with both null the result is 961 times the indicator's
    // hash (31 times 31).
    result = 31 * result + (phoneNumber?.hashCode() ?: 0)
    result = 31 * result + (deviceFingerprint?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // The label is ActionEnterPhoneFragmentToIntroductionFlow, not the class name.
    return "ActionEnterPhoneFragmentToIntroductionFlow(flowIndicator=$flowIndicator, phoneNumber=$phoneNumber, deviceFingerprint=$deviceFingerprint)"
  }
}
