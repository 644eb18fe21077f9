/*
 * Describes one navigation step, from the Thai ID information screen to the selfie attachment
 * screen, along with the two values it carries. The navigation component reads actionId to pick
 * the graph action. It reads arguments to get a Bundle holding resumeDestination and flowIndicator
 * under fixed string keys, so renaming a property does not rename its key.
 */
package app.ekyc.thaiid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

data class ActionThaiIdInformationFragmentToAttachSelfieFragment(
    val resumeDestination: ResumeDestination,
    val flowIndicator: EKycIndicator
) : NavDirections {

    override val actionId: Int = R.id.action_ThaiIdInformationFragment_to_AttachSelfieFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a type implementing both is stored as
            // Parcelable; an enum implements Serializable and takes the second branch. The types
            // are fixed, so each read of arguments takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ResumeDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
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
