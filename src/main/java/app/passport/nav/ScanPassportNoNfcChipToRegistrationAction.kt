/*
 * Describes the navigation from the no-NFC-chip fragment to the registration form. It carries the
 * same two arguments, under the same keys, as the failed-scan route, but has its own actionId.
 * Each read of arguments builds a new Bundle.
 */
package app.passport.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

data class ScanPassportNoNfcChipToRegistrationAction(
    val resumeDestination: ResumeDestination,
    val flowIndicator: EKycIndicator
) : NavDirections {

    override val actionId: Int = R.id.action_ScanPassportNoNfcChipDetectedFragment_to_RegistrationFormFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The checks go by declared class, so every instance takes the same branch, with
            // Parcelable tried before Serializable. A class that implements neither makes the
            // getter throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putParcelable("resumeDestination", resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putSerializable("resumeDestination", resumeDestination as Serializable)
            } else {
                throw UnsupportedOperationException(ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This check has no else branch. If EKycIndicator fits neither interface, the
            // flowIndicator key is missing from the Bundle and no exception is raised.
            if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                result.putParcelable("flowIndicator", flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                result.putSerializable("flowIndicator", flowIndicator as Serializable)
            }
            return result
        }

    override fun toString() =
        "ActionScanPassportNoNfcChipDetectedFragmentToRegistrationFormFragment(resumeDestination=$resumeDestination, flowIndicator=$flowIndicator)"
}
