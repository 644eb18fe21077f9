/*
 * Describes the navigation from the PIN screen to the document flow and carries two flow
 * indicators as its arguments. getActionId gives the destination id. toBundle packs both
 * indicators under keys that match the property names, choosing putParcelable or putSerializable
 * by checking each declared class at run time. The checks test the declared classes rather than
 * the values, so every instance takes the same branch.
 */
package app.pin.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import com.ralremex.passenger.ui.consent.ConsentFlowIndicator
import app.ui.dispatch.NavAction
import java.io.Serializable

data class ActionPinFragmentToDocumentFlow(
    @JvmField val onboardingFlowIndicator: OnboardingFlowIndicator,
    @JvmField val consentFlowIndicator: ConsentFlowIndicator
) : NavAction {
    override fun getActionId(): Int = R.id.action_PinFragment_to_DocumentFlow

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        when {
            // Parcelable is tested first, so a type that implements both interfaces is stored as a
            // Parcelable.
            Parcelable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java) ->
                bundle.putParcelable("onboardingFlowIndicator", onboardingFlowIndicator as Parcelable)
            Serializable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java) ->
                bundle.putSerializable("onboardingFlowIndicator", onboardingFlowIndicator)
            else -> throw UnsupportedOperationException(
                OnboardingFlowIndicator::class.java.name.plus(
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            )
        }
        when {
            Parcelable::class.java.isAssignableFrom(ConsentFlowIndicator::class.java) ->
                bundle.putParcelable("consentFlowIndicator", consentFlowIndicator as Parcelable)
            Serializable::class.java.isAssignableFrom(ConsentFlowIndicator::class.java) ->
                bundle.putSerializable("consentFlowIndicator", consentFlowIndicator)
        }
        return bundle
    }
}
