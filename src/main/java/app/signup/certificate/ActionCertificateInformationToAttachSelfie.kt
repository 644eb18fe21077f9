/*
 * Describes the navigation from the certificate information screen to the attach-selfie screen,
 * which carries a resume destination and an eKYC flow indicator. The navigation component reads
 * actionId to pick the graph action and arguments to build the Bundle the destination receives.
 * equals and hashCode make two directions with the same arguments compare equal.
 */
package app.signup.certificate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

internal class ActionCertificateInformationToAttachSelfie(
    val resumeDestination: ResumeDestination,
    val flowIndicator: EKycIndicator,
) : NavDirections {
    override val actionId: Int = R.id.action_CertificateInformationFragment_to_AttachSelfieFragment

    /**
     * The getter runs on every read, so each access builds a new Bundle from the current field
     * values.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // Each argument goes under the key the destination reads it by, and the type check
            // picks putParcelable or putSerializable. A type that is neither makes every read of
            // arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                putParcelable("resumeDestination", resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                putSerializable("resumeDestination", resumeDestination)
            } else {
                throw UnsupportedOperationException(ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                putParcelable("flowIndicator", flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                putSerializable("flowIndicator", flowIndicator)
            } else {
                throw UnsupportedOperationException(EKycIndicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCertificateInformationToAttachSelfie) return false
        if (resumeDestination != other.resumeDestination) return false
        if (flowIndicator != other.flowIndicator) return false
        return true
    }

    /**
     * Combines the two field hashes with the 31 multiplier, in the same field order equals
     * compares. Two instances that are equal field by field therefore always give the same hash.
     */
    override fun hashCode(): Int {
        var result = resumeDestination.hashCode()
        result = 31 * result + flowIndicator.hashCode()
        return result
    }

    override fun toString(): String = "ActionCertificateInformationFragmentToAttachSelfieFragment(resumeDestination=$resumeDestination, flowIndicator=$flowIndicator)"
}
