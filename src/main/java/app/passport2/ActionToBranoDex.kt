/*
 * Describes the navigation step from the passport confirmation screen to the BranoDex confirmation
 * screen, passing a document confirmation parcel and the resume destination. The navigation
 * component takes actionId as the route and arguments as the data for the target screen. Value
 * equality over both fields makes two requests with the same contents compare and hash alike.
 */
package app.passport2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

class ActionToBranoDex(
    val branoDexParcel: DocumentConfirmationParcel,
    val resumeDestination: ResumeDestination,
) : NavDirections {
    override val actionId: Int = R.id.action_PassportConfirmationFragment_to_BranoDexConfirmationFragment

    /**
     * Each read builds a new Bundle under the keys "branoDexParcel" and "resumeDestination", and
     * the receiving screen must read them with the same keys. Parcelable is tried before
     * Serializable, and a type implementing neither throws UnsupportedOperationException.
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
        // Comparing runtime classes rather than using an is check means an instance of any
        // subclass is never equal to this one, which keeps equals symmetric.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        var other = other as ActionToBranoDex
        if (this.branoDexParcel != other.branoDexParcel) {
            return false
        }
        if (this.resumeDestination != other.resumeDestination) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: a parcel hash of 2 and a destination hash of 7 give 31*2+7 = 69.
        var result = branoDexParcel.hashCode()
        result = 31 * result + resumeDestination.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionPassportConfirmationFragmentToBranoDexConfirmationFragment(branoDexParcel=$branoDexParcel, resumeDestination=$resumeDestination)"
    }
}
