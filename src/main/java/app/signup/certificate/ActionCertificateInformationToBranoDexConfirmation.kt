/*
 * Describes the navigation from the certificate information screen to the BranoDex confirmation
 * screen, which carries the document confirmation parcel and the resume destination. actionId
 * selects the graph action and arguments packs both values into a Bundle under the keys
 * "branoDexParcel" and "resumeDestination". Value-based equals and hashCode let directions with
 * equal arguments be treated as the same.
 */
package app.signup.certificate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

internal class ActionCertificateInformationToBranoDexConfirmation(
    val branoDexParcel: DocumentConfirmationParcel,
    val resumeDestination: ResumeDestination,
) : NavDirections {
    override val actionId: Int = R.id.action_CertificateInformationFragment_to_BranoDexConfirmationFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // DocumentConfirmationParcel is passed to putParcelable without a cast, so it is
            // statically Parcelable and this branch is the one taken.
            if (Parcelable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
                putParcelable("branoDexParcel", branoDexParcel)
            } else if (Serializable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
                putSerializable("branoDexParcel", branoDexParcel as Serializable)
            } else {
                throw UnsupportedOperationException(DocumentConfirmationParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // resumeDestination is cast to Parcelable only after the class check succeeds. A class
            // that is neither Parcelable nor Serializable makes reading arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                putParcelable("resumeDestination", resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                putSerializable("resumeDestination", resumeDestination)
            } else {
                throw UnsupportedOperationException(ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCertificateInformationToBranoDexConfirmation) return false
        if (branoDexParcel != other.branoDexParcel) return false
        if (resumeDestination != other.resumeDestination) return false
        return true
    }

    /**
     * Hashes branoDexParcel first and then resumeDestination, matching the order equals uses, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = branoDexParcel.hashCode()
        result = 31 * result + resumeDestination.hashCode()
        return result
    }

    override fun toString(): String = "ActionCertificateInformationFragmentToBranoDexConfirmationFragment(branoDexParcel=$branoDexParcel, resumeDestination=$resumeDestination)"
}
