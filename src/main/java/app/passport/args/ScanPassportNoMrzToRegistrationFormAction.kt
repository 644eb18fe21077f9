package app.passport.args

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Class representing an action for navigating to the [RegistrationFormFragment].
 */
data class ScanPassportNoMrzToRegistrationFormAction(
    val resumeDestination: ResumeDestination,
    val flowIndicator: EKycIndicator
): NavDirections {
    /**
     * Identifies the graph action; the destination reads the keys resumeDestination and
     * flowIndicator.
     */
    override val actionId: Int = R.id.action_ScanPassportNoMrzDetectedFragment_to_RegistrationFormFragment

    /**
     * Provides the arguments to be passed to the navigation destination [RegistrationFormFragment]:
     * 1. resumeDestination -> The [ResumeDestination] handed to the destination.
     * 2. flowIndicator -> The [EKycIndicator] handed to the destination.
     *
     * @return A [Bundle] object containing the arguments that can be passed to the destination.
     */
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so callers never share one.
            val result = Bundle()
            // The check is on the declared class, so every instance takes the same branch;
            // Parcelable wins if both apply.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putParcelable(
                    "resumeDestination",
                    resumeDestination as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putSerializable(
                    "resumeDestination",
                    resumeDestination as Serializable
                )
            } else {
                // Reached only if the type is neither Parcelable nor Serializable; enums are
                // Serializable and pass above.
                throw UnsupportedOperationException(
                    ResumeDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Uses the same class-based check as above, applied to the indicator type.
            if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                result.putParcelable(
                    "flowIndicator", flowIndicator as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
                result.putSerializable(
                    "flowIndicator", flowIndicator as Serializable
                )
            }
            return result
        }

    /**
     * Overrides the data-class text with the action name; equality still compares both properties.
     */
    override fun toString(): String =
        "ActionScanPassportNoMrzDetectedFragmentToRegistrationFormFragment(resumeDestination=$resumeDestination, flowIndicator=$flowIndicator)"
}
