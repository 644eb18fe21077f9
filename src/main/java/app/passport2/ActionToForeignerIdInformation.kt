/*
 * Describes the navigation step from the passport confirmation screen to the foreigner ID
 * information screen. The navigation component uses actionId to choose the target and reads
 * arguments for the document confirmation parcel and the resume destination. Equals and hashCode
 * compare those two values, so matching requests are treated as the same.
 */
package app.passport2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

/**
 * Directions to foreign ID information. The argument keys and types match
 * ActionToBranoDex; only the action differs.
 */
class ActionToForeignerIdInformation(
    val branoDexParcel: DocumentConfirmationParcel,
    val resumeDestination: ResumeDestination,
) : NavDirections {
    override val actionId: Int = R.id.action_PassportConfirmationFragment_to_ForeignerIdInformationFragment

    /**
     * Each access returns a newly built Bundle, so changes a caller makes to one do not reach
     * later reads. The parcel is written before the resume destination. If the parcel's type
     * cannot be stored, the exception is thrown before the resume destination is examined.
     */
    override val arguments: Bundle
        get() {
            var bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
                bundle.putParcelable(
                    "branoDexParcel",
                    branoDexParcel as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
                bundle.putSerializable(
                    "branoDexParcel",
                    branoDexParcel as Serializable
                )
            } else {
                throw UnsupportedOperationException(DocumentConfirmationParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                bundle.putParcelable("resumeDestination", resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                bundle.putSerializable("resumeDestination", resumeDestination as Serializable)
            } else {
                throw UnsupportedOperationException(ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A null, or an object of any other class, is unequal here. That includes an
        // ActionToBranoDex holding identical values.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        var other = other as ActionToForeignerIdInformation
        if (this.branoDexParcel != other.branoDexParcel) {
            return false
        }
        if (this.resumeDestination != other.resumeDestination) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = branoDexParcel.hashCode()
        // With a parcel hash of 10 and a destination hash of 1 the result is 31*10+1 = 311. Equal
        // objects give equal hashes because equals and hashCode use the same two fields.
        result = 31 * result + resumeDestination.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionPassportConfirmationFragmentToForeignerIdInformationFragment(branoDexParcel=$branoDexParcel, resumeDestination=$resumeDestination)"
    }
}
