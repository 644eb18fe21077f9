/*
 * Navigation action from the document-require screen to the workplace address screen, carrying a
 * resume destination and an EKycIndicator flow value. The navigation library reads actionId for
 * the target and arguments for the Bundle. That Bundle is rebuilt on each read, with the two
 * values under the keys resumeDestination and flowIndicator. Each value is stored as Parcelable if
 * its class implements it, else as Serializable. Building the Bundle throws if either class is
 * neither.
 */
package app.ui.documentrequire

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

class DocumentToWorkPlaceAddressAction(
    val resumeDestination: ResumeDestination,
    val flowIndicator: EKycIndicator
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_DocumentRequireFragment_to_WorkPlaceAddressFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putParcelable("resumeDestination", resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putSerializable("resumeDestination", resumeDestination as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ResumeDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum."
                )
            }
            // flowIndicator is handled after resumeDestination, so when both classes are
            // unsupported the exception names ResumeDestination and no flowIndicator entry is
            // attempted.
            if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                result.putParcelable("flowIndicator", flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                result.putSerializable("flowIndicator", flowIndicator as Serializable)
            } else {
                throw UnsupportedOperationException(
                    EKycIndicator::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is DocumentToWorkPlaceAddressAction) return false
        if (resumeDestination != other.resumeDestination) return false
        if (flowIndicator != other.flowIndicator) return false
        return true
    }

    override fun hashCode(): Int {
        var result = resumeDestination?.hashCode() ?: 0
        // Mixes both fields with 31, resumeDestination first. equals compares the same two fields,
        // so equal actions always share a hash.
        result = 31 * result + (flowIndicator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionDocumentRequireFragmentToWorkPlaceAddressFragment(resumeDestination=${resumeDestination}, flowIndicator=${flowIndicator})"
    }
}
