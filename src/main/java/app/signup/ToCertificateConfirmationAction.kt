/*
 * Navigation directions from AttachSelfieFragment to the certificate confirmation screen, passing
 * a resume destination and an optional image file path. arguments builds a fresh Bundle on each
 * read, and actionId names the navigation action that the controller follows.
 */
package app.signup

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

data class ToCertificateConfirmationAction(val resumeDestination: ResumeDestination, val ciCertificationImageFilePath: String?) : NavDirections {

    override val arguments: Bundle get() {
        val result = Bundle()
        // ResumeDestination must be Parcelable or Serializable. Otherwise
        // UnsupportedOperationException is thrown when arguments is read, not when the object is
        // built.
        if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
            result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
            result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
        } else {
            throw UnsupportedOperationException(ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A null path is written as an explicit null value.
        result.putString("ciCertificationImageFilePath", this.ciCertificationImageFilePath as String?)

        return result
    }

    override val actionId: Int = R.id.action_AttachSelfieFragment_to_CertificateConfirmationFragment

    fun b(): Int = actionId

    override fun toString(): String {
        return "ActionAttachSelfieFragmentToCertificateConfirmationFragment(resumeDestination=" + resumeDestination + ", ciCertificationImageFilePath=" + this.ciCertificationImageFilePath + ')'
    }
}
