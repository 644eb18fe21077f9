/*
 * Describes the navigation action from DocumentRequireFragment to ConsentFragment, carrying one
 * argument. NavController.navigate reads actionId to pick the action and reads arguments for the
 * Bundle given to the destination. Because this is a data class, two instances with the same
 * indicator are equal.
 */
package app.ui.documentrequire

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.consent.ConsentFlowIndicator
import androidx.navigation.NavDirections
import java.io.Serializable

public data class DocumentRequireToConsentDirections(
    public val consentFlowIndicator: ConsentFlowIndicator
) : NavDirections {
    public override val actionId: Int = R.id.action_DocumentRequireFragment_to_ConsentFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not the value, so every call takes the same
            // branch. An enum type takes the Serializable branch because Java enums implement
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(ConsentFlowIndicator::class.java)) {
                result.putParcelable("consentFlowIndicator", this.consentFlowIndicator as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConsentFlowIndicator::class.java)) {
                result.putSerializable("consentFlowIndicator", this.consentFlowIndicator as
                        Serializable)
            } else {
                throw UnsupportedOperationException(ConsentFlowIndicator::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
            "ActionDocumentRequireFragmentToConsentFragment(consentFlowIndicator=" + consentFlowIndicator + ")"
}
