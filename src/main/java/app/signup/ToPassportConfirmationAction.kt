/*
 * Navigation directions from AttachSelfieFragment to the passport confirmation screen, with the
 * resume destination and the optional passport image path as arguments. As a data class, two
 * instances with equal fields compare equal, and toString is overridden to print the action's full
 * name.
 */
package app.signup

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

data class ToPassportConfirmationAction(val resumeDestination: ResumeDestination, val passportImageFilePath: String?) : NavDirections {

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable. A type that implements neither throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
            result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
            result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
        } else {
            throw UnsupportedOperationException(ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A null path is written as a null string value.
        result.putString("passportImageFilePath", this.passportImageFilePath as String?)

        return result
    }

    override val actionId: Int = R.id.action_AttachSelfieFragment_to_PassportConfirmationFragment

    fun b(): Int = actionId

    override fun toString(): String {
        return "ActionAttachSelfieFragmentToPassportConfirmationFragment(resumeDestination=" + resumeDestination + ", passportImageFilePath=" + this.passportImageFilePath + ')'
    }
}
