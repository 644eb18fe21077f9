/*
 * Describes the navigation from the consent screen to the data-privacy screen. It carries one
 * ConsentFlowIndicator. A navigator reads actionId and arguments, and each read of arguments
 * builds a new Bundle under the key "consentFlowIndicator". Equality and hashing use only that
 * value, so two instances with equal indicators are interchangeable.
 */
package app.consent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.consent.ConsentFlowIndicator
import java.io.Serializable

public class ActionConsentToDataPrivacy(
    public val consentFlowIndicator: ConsentFlowIndicator
) : NavDirections {
    public override val actionId: Int get() = R.id.action_ConsentFragment_to_DataPrivacyFragment

    public override val arguments: Bundle get()
        {
            val result = Bundle()
            // The test is on the declared class, not the instance, so the branch is the same for
            // every value. Parcelable is tried first. An enum type would take the Serializable
            // branch because java.lang.Enum implements Serializable. Any other type makes every
            // read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ConsentFlowIndicator::class.java)) {
                result.putParcelable("consentFlowIndicator", this.consentFlowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConsentFlowIndicator::class.java)) {
                result.putSerializable("consentFlowIndicator", this.consentFlowIndicator as Serializable)
            } else {
                throw UnsupportedOperationException("${ConsentFlowIndicator::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Two actions are equal exactly when their indicators are equal by ==.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is ActionConsentToDataPrivacy) {
            return false
        }
        if (this.consentFlowIndicator != other.consentFlowIndicator) {
            return false
        }
        return true
    }

    /**
     * Hashes the single field that equals compares, so equal actions always share a hash.
     */
    override public fun hashCode(): Int {
        return this.consentFlowIndicator.hashCode()
    }

    override public fun toString(): String =
            "ActionConsentFragmentToDataPrivacyFragment(consentFlowIndicator=" +
            "${this.consentFlowIndicator})"
}
