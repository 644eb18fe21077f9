/*
 * Describes one navigation step from the document-require screen to the passport-profile scan
 * screen, carrying an optional passport MRZ parcel and a resume destination. The navigation
 * library reads actionId and arguments. arguments packs each value into a new Bundle under a fixed
 * key, choosing parcelable or serializable storage by the value's declared class. equals and
 * hashCode compare both fields, so two actions with equal values are interchangeable.
 */
package app.ui.documentrequire

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

class DocumentToScanPassportProfileAction(
    val passportMrzParcel: PassportMrzParcel?,
    val resumeDestination: ResumeDestination
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_DocumentRequireFragment_to_ScanPassportProfileInformationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, so the same branch runs on every call. A null
            // passportMrzParcel is stored as a null entry. If neither interface matches, the key
            // is simply left out.
            if (Parcelable::class.java.isAssignableFrom(PassportMrzParcel::class.java)) {
                result.putParcelable("passportMrzParcel", passportMrzParcel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PassportMrzParcel::class.java)) {
                result.putSerializable("passportMrzParcel", passportMrzParcel as Serializable?)
            }
            // Unlike the MRZ parcel, resumeDestination has no silent fallback: a class that is
            // neither Parcelable nor Serializable makes reading arguments throw.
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
        if (other == null || other !is DocumentToScanPassportProfileAction) return false
        if (resumeDestination != other.resumeDestination) return false
        if (passportMrzParcel != other.passportMrzParcel) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the factor 31, resumeDestination first; a null MRZ
        // parcel counts as 0.
        var result = resumeDestination?.hashCode() ?: 0
        result = 31 * result + (passportMrzParcel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed name follows the navigation action id rather than this class name.
        return "ActionDocumentRequireFragmentToScanPassportProfileInformationFragment(resumeDestination=${resumeDestination}, passportMrzParcel=${passportMrzParcel})"
    }
}
