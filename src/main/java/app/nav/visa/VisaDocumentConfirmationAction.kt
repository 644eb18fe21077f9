/*
 * Describes the navigation action from the visa instruction screen to the confirmation screen,
 * carrying the confirmation parcel and the resume destination. The argument Bundle is rebuilt on
 * every read of arguments, with each value stored under its property name. Because this is a data
 * class, two actions with equal arguments compare equal.
 */
package app.nav.visa

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

data class VisaDocumentConfirmationAction(
    val branoDexParcel: DocumentConfirmationParcel,
    val resumeDestination: ResumeDestination
) : NavDirections {

    override val actionId: Int = R.id.action_VisaInstructionOnboardingFragment_to_BranoDexConfirmationFragment

    override val arguments get() = Bundle().apply {
        // The checks run on the declared classes, not on the instances, so the branch is fixed by
        // the type. Parcelable wins when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
            putParcelable("branoDexParcel", branoDexParcel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
            putSerializable("branoDexParcel", branoDexParcel as Serializable)
        } else {
            throw UnsupportedOperationException(
                DocumentConfirmationParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
            putParcelable("resumeDestination", resumeDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
            // Every Java enum implements Serializable, so an enum type lands in this branch.
            putSerializable("resumeDestination", resumeDestination as Serializable)
        } else {
            throw UnsupportedOperationException(
                ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    /**
     * Returns the same id as actionId.
     */
    fun b() = actionId

    override fun toString() =
        "ActionVisaInstructionOnboardingFragmentToBranoDexConfirmationFragment(branoDexParcel=" +
            branoDexParcel + ", resumeDestination=" + resumeDestination + ')'
}
