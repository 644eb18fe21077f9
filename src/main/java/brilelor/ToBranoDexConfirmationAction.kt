/*
 * Describes navigation from the license instruction screen to the document confirmation screen,
 * carrying the confirmation parcel and the resume destination. Each read of arguments builds a new
 * Bundle and stores both values under their property names: as Parcelable if the declared class
 * implements it, else as Serializable.
 */
package brilelor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

data class ToBranoDexConfirmationAction(
    val branoDexParcel: DocumentConfirmationParcel,
    val resumeDestination: ResumeDestination
) : NavDirections {
    override val actionId: Int = R.id.action_ThaiDriverLicenseInstructionFragment_to_BranoDexConfirmationFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The check is on the declared class, not the runtime value, so every instance takes
            // the same branch. If neither interface applies, reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
                putParcelable("branoDexParcel", branoDexParcel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
                putSerializable("branoDexParcel", branoDexParcel as Serializable)
            } else {
                throw UnsupportedOperationException(DocumentConfirmationParcel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // resumeDestination follows the same rule, and it is checked only after
            // branoDexParcel has been stored.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                putParcelable("resumeDestination", resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                putSerializable("resumeDestination", resumeDestination as Serializable)
            } else {
                throw UnsupportedOperationException(ResumeDestination::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Uses the navigation action's full name instead of the class name.
     */
    override fun toString(): String =
        "ActionThaiDriverLicenseInstructionFragmentToBranoDexConfirmationFragment(branoDexParcel=$branoDexParcel, resumeDestination=$resumeDestination)"
}
