/*
 * Sign-up counterpart of the sign-in direction: it keeps the flow indicator and supplies the
 * sign-up action id and a freshly built Bundle under the flowIndicator key.
 */
package app.introduction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import java.io.Serializable

data class IntroductionToSignUpAction(val flowIndicator: OnboardingFlowIndicator) : NavDirections{
    override val actionId: Int get() = R.id.action_IntroductionFragment_to_SignUpFlow
    override val arguments: Bundle get()
        = Bundle().apply {
            // Which put call runs is fixed by the indicator's type, not its value; that type must
            // be Parcelable or Serializable, otherwise every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
                putParcelable("flowIndicator", flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
                putSerializable("flowIndicator", flowIndicator as Serializable)
            } else {
                throw UnsupportedOperationException(
                    OnboardingFlowIndicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String = "ActionIntroductionFragmentToSignUpFlow(flowIndicator=$flowIndicator)"
}
