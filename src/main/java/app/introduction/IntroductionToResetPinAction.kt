/*
 * Carries the arguments for moving from the introduction screen to the reset-PIN flow; arguments
 * builds a fresh Bundle on every read, keyed by the names the destination reads back.
 */
package app.introduction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import java.io.Serializable

data class IntroductionToResetPinAction(
    val flowIndicator: OnboardingFlowIndicator,
    val phoneNumber: String? = null,
    val deviceFingerprint: String? = null
) : NavDirections {

    override val actionId: Int get() = R.id.action_IntroductionFragment_to_ResetPinFlow

    override val arguments: Bundle get()
        = Bundle().apply {
            // The check is on the indicator type, not the value, so every instance takes the same
            // branch; Parcelable wins over Serializable, and a type that is neither makes reading
            // arguments throw.
            if (Parcelable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
                putParcelable("flowIndicator", flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
                putSerializable("flowIndicator", flowIndicator as Serializable)
            } else {
                throw UnsupportedOperationException(
                    OnboardingFlowIndicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A null phone number or fingerprint is still stored, so both keys exist holding null.
            putString("phoneNumber", phoneNumber)
            putString("deviceFingerprint", deviceFingerprint)
        }

    override fun toString(): String =
        "ActionIntroductionFragmentToResetPinFlow(flowIndicator=$flowIndicator, phoneNumber=$phoneNumber, deviceFingerprint=$deviceFingerprint)"

}
