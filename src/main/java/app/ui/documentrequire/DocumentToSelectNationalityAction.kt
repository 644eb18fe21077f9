/*
 * Carries a resume destination from the document-require screen to the nationality selection
 * screen as a navigation action. arguments puts it in a fresh Bundle under the resumeDestination
 * key. It is stored as a Parcelable when its class allows, otherwise as a Serializable, and
 * UnsupportedOperationException is thrown if the class is neither. Equality and hash depend on
 * resumeDestination alone.
 */
package app.ui.documentrequire

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

class DocumentToSelectNationalityAction(
    val resumeDestination: ResumeDestination
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_DocumentRequireFragment_to_SelectNationalityFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from the class, not the instance. A new Bundle holding the same
            // single entry is built on every read of arguments.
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
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is DocumentToSelectNationalityAction) return false
        if (resumeDestination != other.resumeDestination) return false
        return true
    }

    /**
     * With one field, the hash is just the destination's hash, matching equals, which compares
     * only that field.
     */
    override fun hashCode(): Int {
        var result = resumeDestination?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "ActionDocumentRequireFragmentToSelectNationalityFragment(resumeDestination=${resumeDestination})"
    }
}
