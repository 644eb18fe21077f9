/*
 * Navigation action from the foreigner ID information screen to the passport confirmation screen,
 * packing a resume destination and an optional passport image path into a new Bundle on each read
 * of arguments.
 */
package foreigner.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

data class ForeignerIdToPassportConfirmationAction(
    val resumeDestination: ResumeDestination,
    val passportImageFilePath: String?,
) : NavDirections {
    override val actionId: Int = R.id.action_ForeignerIdInformationFragment_to_PassportConfirmationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class of ResumeDestination, so every instance takes
            // the same branch; a class that fits neither interface makes arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)){
                result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)){
                result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
            } else {
                throw UnsupportedOperationException("${ResumeDestination::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            // When the path is null, it is stored as null under this key.
            result.putString("passportImageFilePath", this.passportImageFilePath)
            return result
        }

    override fun toString(): String =
        "ActionForeignerIdInformationFragmentToPassportConfirmationFragment(resumeDestination=" + resumeDestination +
            ", passportImageFilePath=" + passportImageFilePath + ")"

}
