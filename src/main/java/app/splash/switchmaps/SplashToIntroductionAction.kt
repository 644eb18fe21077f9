/*
 * Describes navigation from the splash screen to the introduction flow, carrying an onboarding
 * flow indicator as its only argument.
 */
package app.splash.switchmaps

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import androidx.navigation.NavDirections
import java.io.Serializable

data class SplashToIntroductionAction(val flowIndicator: OnboardingFlowIndicator) :
    NavDirections {

    override val actionId: Int = R.id.action_SplashFragment_to_IntroductionFlow

    /**
     * A new Bundle is built on each read. The indicator goes under "flowIndicator" as a Parcelable
     * if its class is Parcelable, otherwise as a Serializable. If neither applies, the bundle is
     * returned empty without error.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
            result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
        } else {
            if (Serializable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
                result.putSerializable(
                    "flowIndicator",
                    this.flowIndicator as Serializable
                )
            }
        }
        return result
    }

    override fun toString(): String =
        "ActionSplashFragmentToIntroductionFlow(flowIndicator=$flowIndicator)"
}
