/*
 * Navigation direction for the action from BranoDexConfirmationFragment back to itself, carrying a
 * document confirmation parcel and a resume destination. Reading arguments builds a new Bundle
 * each time, storing each value as Parcelable or Serializable according to its declared class, and
 * throwing UnsupportedOperationException if that class is neither. equals compares the parcel by
 * value but the resume destination by reference, and hashCode combines both hashes.
 */
package app.navigation.foreigner

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

public data class ForeignerToBranoDexConfirmationAction(
    public val branoDexParcel: DocumentConfirmationParcel,
    public val resumeDestination: ResumeDestination,
) : NavDirections {
    public override val actionId: Int = R
        .id
        .action_BranoDexConfirmationFragment_to_BranoDexConfirmationFragment

    /**
     * A getter, so every read allocates and fills a separate Bundle.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // This tests the declared class, not the runtime object, so every instance takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
            result.putParcelable("branoDexParcel", this.branoDexParcel)
        } else if (Serializable::class.java
                .isAssignableFrom(DocumentConfirmationParcel::class.java)
        ) {
            result.putSerializable(
                "branoDexParcel",
                this.branoDexParcel as Serializable,
            )
        } else {
            throw UnsupportedOperationException(
                DocumentConfirmationParcel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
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

    /**
     * Returns the same fixed id as actionId.
     */
    fun b(): Int = actionId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ForeignerToBranoDexConfirmationAction) return false
        if (this.branoDexParcel != other.branoDexParcel) return false
        // Reference comparison: two equal but distinct ResumeDestination instances make otherwise
        // identical actions unequal.
        if (this.resumeDestination !== other.resumeDestination) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.branoDexParcel.hashCode()
        // For example, a parcel hash of 2 and a destination hash of 5 give 31 * 2 + 5 = 67.
        result = 31 * result + this.resumeDestination.hashCode()
        return result
    }

    override fun toString(): String =
        StringBuilder()
            .append(
                "ActionBranoDexConfirmationFragmentToBranoDexConfirmationFragment(",
            )
            .append("branoDexParcel=")
            .append(branoDexParcel)
            .append(", ")
            .append("resumeDestination=")
            .append(resumeDestination)
            .append(")")
            .toString()
}
