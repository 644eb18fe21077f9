/*
 * Navigation direction from BranoDexConfirmationFragment to CertificateConfirmationFragment,
 * carrying a resume destination and an optional certificate image path. Reading arguments builds a
 * new Bundle each time, putting the destination in as Parcelable or Serializable by its declared
 * class (or throwing if neither) and the path as a string. equals compares the destination by
 * reference and the path by value.
 */
package app.navigation.foreigner

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

public data class ForeignerToCertificateConfirmationAction(
    public val resumeDestination: ResumeDestination,
    public val ciCertificationImageFilePath: String?,
) : NavDirections {
    public override val actionId: Int = R
        .id
        .action_BranoDexConfirmationFragment_to_CertificateConfirmationFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch is chosen from the declared class, so it is the same for every instance.
        if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
            result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
        } else if (Serializable::class.java
                .isAssignableFrom(ResumeDestination::class.java)
        ) {
            result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
        } else {
            throw UnsupportedOperationException(
                ResumeDestination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // A null path is stored as a null string entry under the key, not left out.
        result.putString("ciCertificationImageFilePath", this.ciCertificationImageFilePath)
        return result
    }

    fun b(): Int = actionId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ForeignerToCertificateConfirmationAction) return false
        // Distinct but equal destination objects make two actions unequal here.
        if (this.resumeDestination !== other.resumeDestination) return false
        if (this.ciCertificationImageFilePath != other.ciCertificationImageFilePath) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.resumeDestination.hashCode()
        // A null path adds 0; for example, a destination hash of 7 with a null path gives 31 * 7 +
        // 0 = 217.
        result = 31 * result + (this.ciCertificationImageFilePath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        StringBuilder()
            .append("ActionBranoDexConfirmationFragmentToCertificateConfirmationFragment(")
            .append("resumeDestination=")
            .append(resumeDestination)
            .append(", ")
            .append("ciCertificationImageFilePath=")
            .append(ciCertificationImageFilePath)
            .append(")")
            .toString()
}
