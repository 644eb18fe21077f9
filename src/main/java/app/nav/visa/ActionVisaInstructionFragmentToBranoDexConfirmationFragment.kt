/*
 * Builds the navigation action from visa instruction to document confirmation, packing the
 * confirmation parcel and the resume destination into an argument Bundle. Each value is stored
 * under its property name. The code picks putParcelable or putSerializable by checking the value's
 * declared class at runtime, and throws if the class supports neither. The Bundle is rebuilt on
 * every read of arguments.
 */
package app.nav.visa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

/**
 * Navigation directions for Visa Instruction -> Foreigner Document Confirmation
 */
data class VisaInstructionToDocumentConfirmationAction(
    val branoDexParcel: DocumentConfirmationParcel,
    val resumeDestination: ResumeDestination
) : NavDirections {
    /**
     * Fixed action id from the navigation graph; it does not depend on the constructor values.
     */
    override val actionId: Int = R.id.action_VisaInstructionFragment_to_BranoDexConfirmationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // Parcelable is checked first, so a class that implements both Parcelable and
                // Serializable is stored as Parcelable.
                Parcelable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java) -> {
                    result.putParcelable("branoDexParcel", this.branoDexParcel as Any as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java) -> {
                    result.putSerializable("branoDexParcel", this.branoDexParcel as Any as Serializable)
                }
                else -> {
                    // Reached only if the class implements neither interface, in which case no
                    // Bundle is returned at all.
                    throw UnsupportedOperationException(DocumentConfirmationParcel::class.java.name +
                        " must implement Parcelable or Serializable or must"
                        + " be an Enum.")
                }
            }
            when {
                Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java) -> {
                    result.putParcelable("resumeDestination", this.resumeDestination as Any as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(ResumeDestination::class.java) -> {
                    result.putSerializable("resumeDestination", this.resumeDestination)
                }
                else -> {
                    throw UnsupportedOperationException(ResumeDestination::class.java.name +
                        " must implement Parcelable or Serializable or must"
                        + " be an Enum.")
                }
            }
            return result
        }
}
