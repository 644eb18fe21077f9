/*
 * Describes the navigation from the consent screen to eKYC onboarding. It carries one
 * ResumeDestination, put in a new Bundle under the key "resumeDestination" on each read of
 * arguments. Equality and hashing depend only on that destination.
 */
package app.consent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

public class ActionConsentToEKycOnboarding(
    public val resumeDestination: ResumeDestination
) : NavDirections {
    public override val actionId: Int get() = R.id.action_ConsentFragment_to_eKycOnboardingFragment

    public override val arguments: Bundle get()
        {
            val result = Bundle()
            // Which branch runs depends on ResumeDestination's declared class rather than on the
            // value. Parcelable takes priority over Serializable, and an enum type would land in
            // the Serializable branch. If the class is neither, every access to arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
            } else {
                throw UnsupportedOperationException("${ResumeDestination::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Only resumeDestination is compared, so actions built with equal destinations count as the
     * same navigation.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is ActionConsentToEKycOnboarding) {
            return false
        }
        if (this.resumeDestination != other.resumeDestination) {
            return false
        }
        return true
    }

    /**
     * Mirrors equals by hashing the one compared field.
     */
    public override fun hashCode(): Int {
        return this.resumeDestination.hashCode()
    }

    public override fun toString(): String =
            "ActionConsentFragmentToEKycOnboardingFragment(resumeDestination=" +
            "${this.resumeDestination})"
}
