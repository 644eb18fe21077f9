/*
 * Navigation action from the PIN screen to the introduction flow, with one onboarding flow
 * indicator as its argument.
 */
package app.pin.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import app.ui.dispatch.NavAction
import java.io.Serializable

data class ActionPinFragmentToIntroductionFlow(
    @JvmField val flowIndicator: OnboardingFlowIndicator
) : NavAction {
    override fun getActionId(): Int = R.id.action_PinFragment_to_IntroductionFlow

    override fun toBundle(): Bundle {
        // The key "flowIndicator" must match the argument name the destination reads back.
        // Parcelable is checked before Serializable, and a type that is neither makes the call
        // throw instead of returning a bundle without the argument.
        val bundle = Bundle()
        when {
            Parcelable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java) ->
                bundle.putParcelable("flowIndicator", flowIndicator as Parcelable)
            Serializable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java) ->
                bundle.putSerializable("flowIndicator", flowIndicator)
            else -> throw UnsupportedOperationException(
                OnboardingFlowIndicator::class.java.name.plus(
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            )
        }
        return bundle
    }
}
