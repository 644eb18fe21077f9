/*
 * Builds navigation directions from the instruction screen to the selfie-attachment screen,
 * carrying a resume destination and a flow indicator. The navigation library reads actionId to
 * choose the action and reads arguments for the values to deliver. The arguments getter packs each
 * value into a new Bundle under a fixed key. It stores the value as Parcelable if its declared
 * type implements that interface, and otherwise as Serializable. If neither applies, the getter
 * throws.
 */
package alrolio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

data class ActionToAttachSelfieFragment(val resumeDestination: ResumeDestination, val flowIndicator: EKycIndicator) :
    NavDirections {
    override val actionId = R.id.action_AlroLioInstructionFragment_to_AttachSelfieFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class, not the runtime value, so every instance takes
            // the same branch.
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
            } else {
                throw UnsupportedOperationException(EKycIndicator::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionAlroLioInstructionFragmentToAttachSelfieFragment(resumeDestination=$resumeDestination, flowIndicator=$flowIndicator)"
}
