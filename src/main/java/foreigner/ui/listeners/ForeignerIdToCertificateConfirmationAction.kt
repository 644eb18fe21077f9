/*
 * Navigation action from the foreigner ID information screen to the certificate confirmation
 * screen, carrying a resume destination and an optional image path in a Bundle built anew each
 * time arguments is read.
 */
package foreigner.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

data class ForeignerIdToCertificateConfirmationAction(
    val resumeDestination: ResumeDestination,
    val ciCertificationImageFilePath: String?,
) : NavDirections {
    override val actionId: Int = R.id.action_ForeignerIdInformationFragment_to_CertificateConfirmationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class, not the runtime value, so every instance takes
            // the same branch; if ResumeDestination is neither Parcelable nor Serializable,
            // reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)){
                result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)){
                result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
            } else {
                throw UnsupportedOperationException("${ResumeDestination::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            // A null path is stored under this key as a null string.
            result.putString("ciCertificationImageFilePath", this.ciCertificationImageFilePath)
            return result
        }

    override fun toString(): String =
        "ActionForeignerIdInformationFragmentToCertificateConfirmationFragment(resumeDestination=" + resumeDestination +
            ", ciCertificationImageFilePath=" + ciCertificationImageFilePath + ")"

}
