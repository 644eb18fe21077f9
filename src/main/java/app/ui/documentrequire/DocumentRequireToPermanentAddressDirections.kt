/*
 * Describes the navigation action from DocumentRequireFragment to PermanentAddressFragment,
 * carrying a ResumeDestination and an EKycIndicator. A fresh Bundle is built each time arguments
 * is read. Each argument is stored as Parcelable when its type implements Parcelable, otherwise as
 * Serializable; if neither holds, an UnsupportedOperationException is thrown.
 */
package app.ui.documentrequire

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

public data class DocumentRequireToPermanentAddressDirections(
    public val resumeDestination: ResumeDestination,
    public val flowIndicator: EKycIndicator
) : NavDirections {
    public override val actionId: Int =
            R.id.action_DocumentRequireFragment_to_PermanentAddressFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The checks test the declared class, so the chosen branch is the same on every call.
            // An enum type falls to putSerializable because Java enums implement Serializable.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
            } else {
                throw UnsupportedOperationException(ResumeDestination::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Both keys go into the one Bundle. If EKycIndicator fails both checks, the exception
            // comes after resumeDestination was already put, and that Bundle is never returned.
            if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
            } else {
                throw UnsupportedOperationException(EKycIndicator::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
            "ActionDocumentRequireFragmentToPermanentAddressFragment(resumeDestination=" + resumeDestination +
                    ", flowIndicator=" + flowIndicator + ")"
}
