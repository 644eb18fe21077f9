/*
 * Builds the navigation action from the permanent address screen to the work place address screen,
 * carrying two arguments. Each read of arguments creates a new Bundle and stores each value under
 * its property name. The put method is picked from the declared class, not from the runtime value.
 */
package app.address.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

data class ActionPermanentAddressFragmentToWorkPlaceAddressFragment(
    val resumeDestination: ResumeDestination,
    val flowIndicator: EKycIndicator,
) : NavDirections {

    /**
     * actionId is declared in the body, so the generated equals and hashCode compare only the two
     * constructor arguments.
     */
    override val actionId: Int =
        R.id.action_PermanentAddressFragment_to_WorkPlaceAddressFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // as Parcelable. An enum falls to the Serializable branch, since every enum class
                // is Serializable.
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
                else -> throw UnsupportedOperationException("${EKycIndicator::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
