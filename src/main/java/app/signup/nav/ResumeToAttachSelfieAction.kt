/*
 * Describes one navigation step that packs a resume destination and an eKYC flow indicator into a
 * Bundle for the navigation library. The arguments getter builds a new Bundle on every read.
 * Equals and hashCode compare both fields, so two actions with the same values are
 * interchangeable.
 */
package app.signup.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

class ResumeToAttachSelfieAction(
    val resumeDestination: ResumeDestination,
    val flowIndicator: EKycIndicator,
) : NavDirections {

    override val actionId: Int = R.id.action_WorkPlaceAddressFragment_to_AttachSelfieFragment
    override val arguments: Bundle
        get() {
                    val result = Bundle()
                    // The type test is on the declared class, not the instance, so every call
                    // takes the same branch. Parcelable is tried first, and an enum that is not
                    // Parcelable falls to the Serializable branch because enums implement
                    // Serializable.
                    if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                        // The receiving screen must read these values back under the same key
                        // strings.
                        result.putParcelable("resumeDestination", resumeDestination as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                        result.putSerializable("resumeDestination", resumeDestination as Serializable)
                    } else {
                        throw UnsupportedOperationException(ResumeDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                        result.putParcelable("flowIndicator", flowIndicator as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                        result.putSerializable("flowIndicator", flowIndicator as Serializable)
                    } else {
                        throw UnsupportedOperationException(EKycIndicator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return result
                }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResumeToAttachSelfieAction) {
            return false
        }
        if (resumeDestination != other.resumeDestination) {
            return false
        }
        return flowIndicator == other.flowIndicator
    }

    /**
     * Combines both fields as 31 times the first hash plus the second. For hashes 2 and 5 this
     * gives 67, which matches equals comparing the same two fields.
     */
    override fun hashCode(): Int = resumeDestination.hashCode() * 31 + flowIndicator.hashCode()

    override fun toString(): String =
        "ActionWorkPlaceAddressFragmentToAttachSelfieFragment(resumeDestination=$resumeDestination, flowIndicator=$flowIndicator)"
}
