/*
 * Describes the navigation action from DocumentRequireFragment to the eKYC onboarding fragment,
 * carrying one ResumeDestination argument. NavController.navigate reads its actionId and
 * arguments.
 */
package app.ui.documentrequire

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

public data class DocumentRequireToEKycOnboardingDirections(
    public val resumeDestination: ResumeDestination
) : NavDirections {
    public override val actionId: Int =
            R.id.action_DocumentRequireFragment_to_eKycOnboardingFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                // The key "resumeDestination" must match the argument name the target destination
                // declares, since the value is read back under that key. Parcelable is checked
                // first, so a type that implements both is stored as Parcelable.
                result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
            } else {
                throw UnsupportedOperationException(ResumeDestination::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
            "ActionDocumentRequireFragmentToEKycOnboardingFragment(resumeDestination=" + resumeDestination + ")"
}
