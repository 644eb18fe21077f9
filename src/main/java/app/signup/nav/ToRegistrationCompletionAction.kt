/*
 * Packs only the eKYC flow indicator into a Bundle for a navigation step, building a new Bundle on
 * each read of arguments. Equality and hashing depend on that single field.
 */
package app.signup.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import java.io.Serializable

class WorkPlaceAddressToRegistrationCompletionAction(
    val flowIndicator: EKycIndicator,
) : NavDirections {

    override val actionId: Int = R.id.action_WorkPlaceAddressFragment_to_RegistrationCompletionFragment
    override val arguments: Bundle
        get() {
                    val result = Bundle()
                    // The branch is decided by the declared class, so it is the same for every
                    // instance, and Parcelable wins if both interfaces apply.
                    if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                        result.putParcelable("flowIndicator", flowIndicator as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                        result.putSerializable("flowIndicator", flowIndicator as Serializable)
                    } else {
                        // This is thrown only when the class is neither Parcelable nor
                        // Serializable, and it surfaces when arguments is read, not at
                        // construction.
                        throw UnsupportedOperationException(EKycIndicator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return result
                }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WorkPlaceAddressToRegistrationCompletionAction) {
            return false
        }
        return flowIndicator == other.flowIndicator
    }

    /**
     * Returns the field's own hash, so actions with equal indicators hash alike.
     */
    override fun hashCode(): Int = flowIndicator.hashCode()

    override fun toString(): String =
        "ActionWorkPlaceAddressFragmentToRegistrationCompletionFragment(flowIndicator=$flowIndicator)"
}
