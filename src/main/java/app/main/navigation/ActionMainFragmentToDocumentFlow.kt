/*
 * Describes the navigation action from the main screen to the document flow, carrying an
 * OnboardingFlowIndicator under the key "onboardingFlowIndicator". The arguments getter builds a
 * new Bundle on every read, and equals, hashCode and toString all use only that indicator.
 */
package app.main.navigation

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionMainFragmentToDocumentFlow(val onboardingFlowIndicator:
											   OnboardingFlowIndicator) : NavDirections {
	override val actionId: Int = R.id.action_MainFragment_to_DocumentFlow
	override val arguments: Bundle get() {
			val result = Bundle()
			// Parcelable is checked before Serializable, so a class implementing both is stored
			// with putParcelable, and the receiving side has to read it back as a Parcelable.
			if (Parcelable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)) {
				result.putParcelable("onboardingFlowIndicator",
						this.onboardingFlowIndicator as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(OnboardingFlowIndicator::class.java)
			) {
				result.putSerializable("onboardingFlowIndicator",
						this.onboardingFlowIndicator as Serializable)
			} else {
				throw UnsupportedOperationException(OnboardingFlowIndicator::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ActionMainFragmentToDocumentFlow) return false
		
		other as ActionMainFragmentToDocumentFlow
		
		return onboardingFlowIndicator == other.onboardingFlowIndicator
	}
	
	override fun hashCode(): Int {
		return onboardingFlowIndicator.hashCode()
	}
	
	override fun toString(): String {
		return "ActionMainFragmentToDocumentFlow(onboardingFlowIndicator=" +
				"$onboardingFlowIndicator)"
	}
	 
}
