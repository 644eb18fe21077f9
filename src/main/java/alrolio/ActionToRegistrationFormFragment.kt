/*
 * Builds navigation directions from the instruction screen to the registration form, carrying a
 * resume destination and a flow indicator. The arguments getter writes each value into a new
 * Bundle under a fixed key, as Parcelable when its declared type implements that interface and
 * otherwise as Serializable.
 */
package alrolio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

data class ActionToRegistrationFormFragment(val resumeDestination: ResumeDestination, val flowIndicator: EKycIndicator) :
    NavDirections {
    override val actionId = R.id.action_AlroLioInstructionFragment_to_RegistrationFormFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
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
            }
            return result
        }

    override fun toString(): String =
        "ActionAlroLioInstructionFragmentToRegistrationFormFragment(resumeDestination=$resumeDestination, flowIndicator=$flowIndicator)"
}
