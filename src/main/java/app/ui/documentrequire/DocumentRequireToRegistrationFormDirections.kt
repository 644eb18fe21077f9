/*
 * Describes the navigation action from DocumentRequireFragment to RegistrationFormFragment, with a
 * ResumeDestination and an EKycIndicator that are packed into a new Bundle whenever arguments is
 * read.
 */
package app.ui.documentrequire

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

public data class DocumentRequireToRegistrationFormDirections(
    public val resumeDestination: ResumeDestination,
    public val flowIndicator: EKycIndicator
) : NavDirections {
    public override val actionId: Int =
            R.id.action_DocumentRequireFragment_to_RegistrationFormFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // "resumeDestination" is stored as Parcelable if its type implements Parcelable,
            // otherwise as Serializable. A type that is neither throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
            } else {
                throw UnsupportedOperationException(ResumeDestination::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The indicator follows the same Parcelable-then-Serializable order under the key
            // "flowIndicator", which the target destination must declare with the same name.
            if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
            }
            return result
        }

    /**
     * Replaces the data class default so the text names the navigation action and lists both
     * arguments.
     */
    override fun toString(): String =
            "ActionDocumentRequireFragmentToRegistrationFormFragment(resumeDestination=" + resumeDestination +
                    ", flowIndicator=" + flowIndicator + ")"
}
