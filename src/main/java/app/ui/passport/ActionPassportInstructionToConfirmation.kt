/*
 * Describes the navigation step to the passport confirmation screen, carrying where to resume and
 * an optional image file path. Reading arguments builds a new Bundle each time, and equals and
 * hashCode cover both fields so matching directions compare equal.
 */
package app.ui.passport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

/**
 * This represents the navigation action from the instruction screen to confirmation.
 */
class ActionPassportInstructionToConfirmation(
    val resumeDestination: ResumeDestination,
    val passportImageFilePath: String?
) : NavDirections {

    override val actionId: Int = R.id.action_PassportInstructionFragment_to_PassportConfirmationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class implementing both is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putParcelable("resumeDestination", resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putSerializable("resumeDestination", resumeDestination)
            } else {
                // If ResumeDestination is neither type, every read of arguments throws, so
                // navigation with this action fails at that point.
                throw UnsupportedOperationException(ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null path is still written, so the key exists with a null value.
            result.putString("passportImageFilePath", passportImageFilePath)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPassportInstructionToConfirmation) return false
        if (resumeDestination != other.resumeDestination) return false
        if (passportImageFilePath != other.passportImageFilePath) return false
        return true
    }

    override fun hashCode(): Int {
        var result = resumeDestination.hashCode()
        // A null path adds 0, so the hash then equals 31 times the resume destination's hash.
        result = 31 * result + (passportImageFilePath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionPassportInstructionFragmentToPassportConfirmationFragment(" +
                "resumeDestination=$resumeDestination, " +
                "passportImageFilePath=$passportImageFilePath" +
                ")"
    }
}
