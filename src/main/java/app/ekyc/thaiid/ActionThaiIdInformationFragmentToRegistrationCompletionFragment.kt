/*
 * Describes the navigation step from the Thai ID information screen to the registration completion
 * screen, carrying only flowIndicator; the arguments getter builds a fresh Bundle on each read.
 */
package app.ekyc.thaiid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import java.io.Serializable

data class ThaiIdInformationToRegistrationCompletionAction(
    val flowIndicator: EKycIndicator
) : NavDirections {

    override val actionId: Int =
        R.id.action_ThaiIdInformationFragment_to_RegistrationCompletionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If EKycIndicator is neither Parcelable nor Serializable, reading arguments throws
            // UnsupportedOperationException instead of returning a Bundle without the key.
            if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
            } else {
                throw UnsupportedOperationException(
                    EKycIndicator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
