/*
 * Describes one navigation step from the passport confirmation screen to the selfie attachment
 * screen, carrying a resume destination and an e-KYC flow indicator. The navigation component
 * reads actionId to pick the target and reads arguments to hand it the two values. Equals,
 * hashCode and toString let two instances with the same values stand in for each other.
 */
package app.passport2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

class ActionToAttachSelfie(
    val resumeDestination: ResumeDestination,
    val flowIndicator: EKycIndicator,
) : NavDirections {
    override val actionId: Int = R.id.action_PassportConfirmationFragment_to_AttachSelfieFragment

    /**
     * Builds a fresh Bundle on every read. Each value goes in as a Parcelable if its declared type
     * implements Parcelable, otherwise as a Serializable. A type that is neither throws
     * UnsupportedOperationException before any bundle is returned.
     */
    override val arguments: Bundle
        get() {
            var bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                bundle.putParcelable("resumeDestination", resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                bundle.putSerializable("resumeDestination", resumeDestination as Serializable)
            } else {
                throw UnsupportedOperationException(ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                bundle.putParcelable("flowIndicator", flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                bundle.putSerializable("flowIndicator", flowIndicator as Serializable)
            } else {
                throw UnsupportedOperationException(EKycIndicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        var other = other as ActionToAttachSelfie
        if (this.resumeDestination != other.resumeDestination) {
            return false
        }
        if (this.flowIndicator != other.flowIndicator) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the usual 31 multiplier. For example, hashes 3 and 5
        // give 31*3+5 = 98, while swapped they give 31*5+3 = 158.
        var result = resumeDestination.hashCode()
        result = 31 * result + flowIndicator.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionPassportConfirmationFragmentToAttachSelfieFragment(resumeDestination=$resumeDestination, flowIndicator=$flowIndicator)"
    }
}
