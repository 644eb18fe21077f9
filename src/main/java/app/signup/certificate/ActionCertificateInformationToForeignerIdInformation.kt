/*
 * Describes the navigation from the certificate information screen to the foreigner ID information
 * screen. It carries the same two arguments, a document confirmation parcel and a resume
 * destination, under the same keys as the BranoDex confirmation action. Only actionId and the
 * class name differ, so a destination reading "branoDexParcel" and "resumeDestination" can be
 * reached by either action.
 */
package app.signup.certificate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

internal class ActionCertificateInformationToForeignerIdInformation(
    val branoDexParcel: DocumentConfirmationParcel,
    val resumeDestination: ResumeDestination,
) : NavDirections {
    override val actionId: Int = R.id.action_CertificateInformationFragment_to_ForeignerIdInformationFragment

    /**
     * A fresh Bundle is built on every read, so the returned Bundle does not share state with
     * earlier reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
                putParcelable("branoDexParcel", branoDexParcel)
            } else if (Serializable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
                putSerializable("branoDexParcel", branoDexParcel as Serializable)
            } else {
                throw UnsupportedOperationException(DocumentConfirmationParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // The Parcelable check comes before the Serializable one, so a type that implements
            // both is stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                putParcelable("resumeDestination", resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                putSerializable("resumeDestination", resumeDestination)
            } else {
                throw UnsupportedOperationException(ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Two instances are equal only when both fields are equal; the identity check is a shortcut
     * for comparing an instance with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCertificateInformationToForeignerIdInformation) return false
        if (branoDexParcel != other.branoDexParcel) return false
        if (resumeDestination != other.resumeDestination) return false
        return true
    }

    override fun hashCode(): Int {
        var result = branoDexParcel.hashCode()
        result = 31 * result + resumeDestination.hashCode()
        return result
    }

    override fun toString(): String = "ActionCertificateInformationFragmentToForeignerIdInformationFragment(branoDexParcel=$branoDexParcel, resumeDestination=$resumeDestination)"
}
