/*
 * Navigation action from the foreigner ID information screen to the registration completion
 * screen, whose only argument is flowIndicator, placed in a new Bundle each time arguments is
 * read.
 */
package foreigner.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import java.io.Serializable

data class ForeignerIdToRegistrationCompletionAction (
    val flowIndicator: EKycIndicator,
) : NavDirections {
    override val actionId: Int = R.id.action_ForeignerIdInformationFragment_to_RegistrationCompletionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a class that implements both is stored
            // as Parcelable; a class that implements neither makes reading arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)){
                result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)){
                result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
            } else {
                throw UnsupportedOperationException("${EKycIndicator::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun toString(): String =
        "ActionForeignerIdInformationFragmentToRegistrationCompletionFragment(flowIndicator=" + flowIndicator + ")"

}
