/*
 * Navigation action from nationality selection to the registration form, carrying
 * resumeDestination and flowIndicator under keys equal to their property names. Each read of
 * arguments builds a new Bundle. The put method for each value is chosen from its declared class,
 * not its runtime instance.
 */
package app.signup.nationality

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

data class ActionSelectNationalityFragmentToRegistrationFormFragment(
    val resumeDestination: ResumeDestination,
    val flowIndicator: EKycIndicator,
) : NavDirections {

    /**
     * Declared in the body, so the generated equals and hashCode compare only the two constructor
     * arguments.
     */
    override val actionId: Int =
        R.id.action_SelectNationalityFragment_to_RegistrationFormFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Parcelable is tried first when a type implements both interfaces; enum types
                // land in the Serializable branch, since every enum is Serializable.
                Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java) ->
                    putParcelable("resumeDestination", resumeDestination as Parcelable)
                Serializable::class.java.isAssignableFrom(ResumeDestination::class.java) ->
                    putSerializable("resumeDestination", resumeDestination as Serializable)
                else -> throw UnsupportedOperationException("${ResumeDestination::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            when {
                Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java) ->
                    putParcelable("flowIndicator", flowIndicator as Parcelable)
                Serializable::class.java.isAssignableFrom(EKycIndicator::class.java) ->
                    putSerializable("flowIndicator", flowIndicator as Serializable)
            }
        }
}
