/*
 * Describes the navigation from the e-KYC profile form to the address screen, carrying a resume
 * destination and a flow indicator. The action id names the target, and the arguments bundle hands
 * both values to the receiving screen under fixed keys. Equals, hashCode and toString treat the
 * action as a value of its two fields.
 */
package app.ekyc2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

class EKycProfileToAddressAction(
    val resumeDestination: ResumeDestination,
    val flowIndicator: EKycIndicator
) : NavDirections {
    override val actionId: Int = R.id.action_EKycProfileFormFragment_to_AddressFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            val parcelable = Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)
            if (parcelable) {
                // These key strings must match the argument names the address screen reads from
                // the bundle.
                result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
            } else {
                val serializable = Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)
                if (serializable) {
                    result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
                } else {
                    throw UnsupportedOperationException(ResumeDestination::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            val parcelable1 = Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)
            if (parcelable1) {
                result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
            } else {
                val serializable = Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)
                if (serializable) {
                    result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
                } else {
                    throw UnsupportedOperationException(EKycIndicator::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            return result
        }

    /**
     * Two actions are equal when both fields are equal, whether or not they are the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EKycProfileToAddressAction) {
            return false
        } else {
            if (this.resumeDestination != other.resumeDestination) {
                return false
            } else {
                return if (this.flowIndicator != other.flowIndicator) {
                    false
                } else {
                    true
                }
            }
        }
    }

    override fun hashCode(): Int {
        var result1 = this.resumeDestination.hashCode()
        // For example, field hashes 1 and 2 give 31 × 1 + 2 = 33, while the reverse order would
        // give 63, so the field order matters.
        result1 = 31 * result1 + this.flowIndicator.hashCode()
        return result1
    }

    override fun toString(): String {
        // The text uses the action's navigation name rather than the class name.
        return "ActionEKycProfileFormFragmentToAddressFragment(resumeDestination=${this.resumeDestination}, flowIndicator=${this.flowIndicator})"
    }
}
