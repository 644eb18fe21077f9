/*
 * Maps an integer variant to one of three introduction-screen directions and hands it, with the
 * introduction fragment's id, to NavigationHelper; as a Function0 it can serve as a plain click
 * callback.
 */
package app.introduction

import app.navigation.actions.NavigationHelper
import app.onboarding.navigation.SplashNavigator
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator

class IntroductionFlowAction(
    private val navigator: SplashNavigator,
    private val variant: Int
) : Function0<Unit> {

    private fun navigate() {
        // 0 opens sign-up, 1 opens sign-in, and any other value, negatives included, opens payout
        // method selection with no payment parcel.
        val direction = when (variant) {
            0 -> IntroductionToSignUpAction(OnboardingFlowIndicator.SIGN_UP)
            1 -> IntroductionToSignInAction(OnboardingFlowIndicator.SIGN_IN)
            else -> IntroductionToSelectPayoutMethodAction(SelectPayoutMethodIndicator.CHECK_RATE, null)
        }
        NavigationHelper.navigate(navigator, direction, R.id.introductionFragment)
    }

    override fun invoke(): Unit {
        navigate()
    }
}
