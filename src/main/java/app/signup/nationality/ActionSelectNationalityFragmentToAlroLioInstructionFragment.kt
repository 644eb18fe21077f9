/*
 * Navigation action from nationality selection to the AlroLio instruction screen, passing one
 * resumeDestination argument. A new Bundle is built on each read of arguments.
 */
package app.signup.nationality

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

data class ActionSelectNationalityFragmentToAlroLioInstructionFragment(
    val resumeDestination: ResumeDestination,
) : NavDirections {

    override val actionId: Int =
        R.id.action_SelectNationalityFragment_to_AlroLioInstructionFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // The branch is chosen from the declared class, so it is the same for every
                // instance. If neither interface fits, reading arguments throws
                // UnsupportedOperationException. Parcelable wins over Serializable, and an enum
                // lands in the Serializable branch.
                Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java) ->
                    putParcelable("resumeDestination", resumeDestination as Parcelable)
                Serializable::class.java.isAssignableFrom(ResumeDestination::class.java) ->
                    putSerializable("resumeDestination", resumeDestination as Serializable)
                else -> throw UnsupportedOperationException("${ResumeDestination::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
