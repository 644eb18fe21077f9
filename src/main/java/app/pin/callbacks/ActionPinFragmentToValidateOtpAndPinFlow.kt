/*
 * Describes the navigation action from the PIN screen to the OTP and PIN validation flow, passing
 * an OnboardingFlowIndicator under the key flowIndicator. Each read of arguments builds a new
 * Bundle, choosing how to store the indicator from its declared class.
 */
package app.pin.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import java.io.Serializable

data class ActionPinFragmentToValidateOtpAndPinFlow(
    val flowIndicator: OnboardingFlowIndicator
) : NavDirections {
    override val actionId: Int get() = R.id.action_pinFragment_to_ValidateOtpAndPinFlow
    override val arguments: Bundle get()
        {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
                // The value is cast to the interface that the class check just confirmed, so the
                // cast cannot fail here.
                result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                    OnboardingFlowIndicator::class.java
                )
            ) {
                result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
            } else {
                // This is reached only if OnboardingFlowIndicator implements neither interface;
                // then every read of arguments throws.
                throw UnsupportedOperationException(
                    OnboardingFlowIndicator::class.java.name
                        .toString() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
