/*
 * Describes the navigation from the questionnaire screen to its result screen, with the result
 * parcel as the only argument. The bundle is rebuilt on each read of arguments. Equality, hashing
 * and the text form depend only on the carried parcel.
 */
package app.awareness.questionnaire

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.QuestionnaireResultParcel
import java.io.Serializable

public data class QuestionnaireResultNavAction(
    val questionnaireResult: QuestionnaireResultParcel
) : NavDirections {
    override val actionId: Int get() = R.id.action_AwarenessQuestionnairesFragment_to_QuestionnairesResultFragment

    override val arguments: Bundle get()
        {
            val result = Bundle()
            // The type check decides how the parcel is stored under the key questionnaireResult:
            // as Parcelable if it implements that, otherwise as Serializable. A type that
            // implements neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(QuestionnaireResultParcel::class.java)) {
                result.putParcelable("questionnaireResult", this.questionnaireResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuestionnaireResultParcel::class.java)) {
                result.putSerializable("questionnaireResult", this.questionnaireResult as Serializable)
            } else {
                throw UnsupportedOperationException(QuestionnaireResultParcel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (!(other is QuestionnaireResultNavAction)) {
            return false
        } else if (this.questionnaireResult != (other as QuestionnaireResultNavAction).questionnaireResult) {
            return false
        }
        return true
    }

    /**
     * Hashes only the parcel, which matches equals, since equals compares only the parcel.
     */
    public override fun hashCode(): Int = this.questionnaireResult.hashCode()

    public override fun toString(): String = "ActionAwarenessQuestionnairesFragmentToQuestionnairesResultFragment(questionnaireResult=" + this.questionnaireResult + ')'
}
