/*
 * Navigation directions from the data-privacy screen to eKYC onboarding. They carry a
 * ResumeDestination packed into the arguments Bundle under the key resumeDestination.
 */
package app.consent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

class DataPrivacyToEKycAction(

    val resumeDestination: ResumeDestination

) : NavDirections {
    override val actionId: Int get() = R.id.action_DataPrivacyFragment_to_eKycOnboardingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get()
        {
            val result = Bundle()
            // Parcelable is tested first, so a type implementing both goes in as Parcelable.
            // Serializable, which every Kotlin enum is, comes second.
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
            } else {
                // Reached only if ResumeDestination implements neither interface. A new Bundle is
                // built on every read.
                throw UnsupportedOperationException(ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Two actions are equal when their resumeDestination values are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DataPrivacyToEKycAction

        if (resumeDestination != other.resumeDestination) return false

        return true
    }

    override fun hashCode(): Int {
        return resumeDestination.hashCode()
    }

    override fun toString(): String {
        return "ActionDataPrivacyFragmentToEKycOnboardingFragment(resumeDestination=$resumeDestination)"
    }
}
