/*
 * Describes the navigation step from the e-KYC onboarding screen to the nationality selection
 * screen. It carries only the resume destination, which the navigation controller reads through
 * actionId and arguments.
 */
package app.ekyc.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

class SelectNationalityNavAction(
    val resumeDestination: ResumeDestination
) : NavDirections {

    override val actionId: Int = R.id.action_eKycOnboardingFragment_to_SelectNationalityFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable. Any other type makes reading the arguments
            // throw UnsupportedOperationException, so the type check only happens when the
            // navigation runs.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
            } else throw UnsupportedOperationException(ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectNationalityNavAction) return false

        if (resumeDestination != other.resumeDestination) return false

        return true
    }

    /**
     * Equality and the hash both rest on resumeDestination alone, so two actions with the same
     * destination can stand in for each other.
     */
    override fun hashCode(): Int {
        return resumeDestination.hashCode()
    }

    override fun toString(): String {
        return "ActionEKycOnboardingFragmentToSelectNationalityFragment(resumeDestination=$resumeDestination)"
    }
}
