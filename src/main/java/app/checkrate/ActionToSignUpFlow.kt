/*
 * Holds the single indicator argument for the navigation action into the sign-up flow and writes
 * it to a Bundle under the "flowIndicator" key. It is written as Parcelable or Serializable,
 * depending on which one its class implements.
 */
package app.checkrate

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionToSignUpFlow(val flowIndicator: OnboardingFlowIndicator) : NavDirections {
  override val actionId: Int get() = R.id.action_AdvancedCheckRateFragment_to_SignUpFlow

  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
      result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
      result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
    } else {
      // The error is thrown only when `arguments` is read, not when the object is created.
      throw UnsupportedOperationException(OnboardingFlowIndicator::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun toString(): String = "ActionAdvancedCheckRateFragmentToSignUpFlow(flowIndicator=$flowIndicator)"
}
