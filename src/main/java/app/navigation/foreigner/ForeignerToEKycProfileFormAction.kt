/*
 * Navigation direction from BranoDexConfirmationFragment to EKycProfileFormFragment whose only
 * argument is the resume destination. Reading arguments builds a new Bundle holding it as
 * Parcelable or Serializable according to its declared class, and throws
 * UnsupportedOperationException if the class is neither; equality uses the destination's identity,
 * and the hash is the destination's own hash.
 */
package app.navigation.foreigner

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

public data class ForeignerToEKycProfileFormAction(
    public val resumeDestination: ResumeDestination,
) : NavDirections {
    public override val actionId: Int = R
        .id
        .action_BranoDexConfirmationFragment_to_EKycProfileFormFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared class, so the outcome does not vary between instances.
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
        return result
    }

    fun b(): Int = actionId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ForeignerToEKycProfileFormAction) return false
        // Reference comparison, so two actions built from equal but separate destinations are not
        // equal.
        if (this.resumeDestination !== other.resumeDestination) return false
        return true
    }

    /**
     * Identical destinations always have equal hashes, which keeps this consistent with the
     * identity-based equals.
     */
    override fun hashCode(): Int = this.resumeDestination.hashCode()

    override fun toString(): String =
        StringBuilder()
            .append("ActionBranoDexConfirmationFragmentToEKycProfileFormFragment(")
            .append("resumeDestination=")
            .append(resumeDestination)
            .append(")")
            .toString()
}
