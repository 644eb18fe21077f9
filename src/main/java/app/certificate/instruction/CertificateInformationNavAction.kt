/*
 * Describes the navigation step from the certificate instruction screen to the certificate
 * information screen, carrying the resume destination and an optional image file path. The
 * navigation controller reads actionId and arguments, and these same two values decide equality
 * and the hash.
 */
package app.certificate.instruction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

class CertificateInformationNavAction(
    val resumeDestination: ResumeDestination,
    val certificateImagePath: String?
) : NavDirections {

    override val actionId: Int = R.id.action_CertificateInstructionFragment_to_CertificateInformationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The destination type must be Parcelable or Serializable. Otherwise building the
            // arguments throws UnsupportedOperationException, and this happens when the navigation
            // runs, not when the action is constructed.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
            } else throw UnsupportedOperationException(ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            // The path is stored under the key ciCertificationImageFilePath rather than the
            // property name, so the receiving screen must read that key. A null path is stored as
            // a null string.
            result.putString("ciCertificationImageFilePath", this.certificateImagePath)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateInformationNavAction) return false

        if (resumeDestination != other.resumeDestination) return false
        if (certificateImagePath != other.certificateImagePath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resumeDestination.hashCode()
        result = 31 * result + (certificateImagePath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionCertificateInstructionFragmentToCertificateInformationFragment(resumeDestination=$resumeDestination, ciCertificationImageFilePath=$certificateImagePath)"
    }
}
