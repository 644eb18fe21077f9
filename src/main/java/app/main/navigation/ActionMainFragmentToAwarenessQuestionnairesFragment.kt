/*
 * Describes the navigation action from the main screen to the awareness questionnaires screen,
 * packing a QuestionnaireUiModel into a new Bundle under the key "questionnaire" each time
 * arguments is read. Two actions are equal, and hash alike, when their questionnaires are equal.
 */
package app.main.navigation

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.uimodel.QuestionnaireUiModel
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionMainFragmentToAwarenessQuestionnairesFragment(val questionnaire:
																  QuestionnaireUiModel) : NavDirections {
	override val actionId: Int = R.id.action_MainFragment_to_AwarenessQuestionnairesFragment
	override val arguments: Bundle get() {
			val result = Bundle()
			if (Parcelable::class.java.isAssignableFrom(QuestionnaireUiModel::class.java)) {
				result.putParcelable("questionnaire", this.questionnaire as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(QuestionnaireUiModel::class.java)) {
				result.putSerializable("questionnaire", this.questionnaire as Serializable)
			} else {
				// Reached only if QuestionnaireUiModel implements neither interface; reading
				// arguments then throws instead of returning a Bundle.
				throw UnsupportedOperationException(QuestionnaireUiModel::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ActionMainFragmentToAwarenessQuestionnairesFragment) return false
		
		other as ActionMainFragmentToAwarenessQuestionnairesFragment
		
		// Equality rests solely on the questionnaire, matching hashCode, so equal actions share a
		// hash code.
		if (questionnaire != other.questionnaire) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		return questionnaire.hashCode()
	}
	
	override fun toString(): String {
		return "ActionMainFragmentToAwarenessQuestionnairesFragment(questionnaire=$questionnaire)"
	}
	 
}
