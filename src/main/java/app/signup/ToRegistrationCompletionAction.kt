/*
 * Navigation directions from AttachSelfieFragment to registration completion, carrying only the
 * EKycIndicator flow indicator. Unlike the other selfie directions, it has no resume destination
 * or file path.
 */
package app.signup

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import androidx.navigation.NavDirections
import java.io.Serializable

data class ToRegistrationCompletionAction(val flowIndicator: EKycIndicator) : NavDirections {

    override val arguments: Bundle get() {
        val result = Bundle()
        // The indicator is stored under flowIndicator as a Parcelable if possible, otherwise as a
        // Serializable. Any other type throws UnsupportedOperationException once arguments is
        // read.
        if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
            result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
            result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
        } else {
            throw UnsupportedOperationException(EKycIndicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override val actionId: Int = R.id.action_AttachSelfieFragment_to_RegistrationCompletionFragment

    /**
     * b() returns the same id as actionId.
     */
    fun b(): Int = actionId

    override fun toString(): String {
        return "ActionAttachSelfieFragmentToRegistrationCompletionFragment(flowIndicator=" + this.flowIndicator + ')'
    }
}
