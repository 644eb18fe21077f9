/*
 * Converts a successful submit response into a questionnaire result parcel and emits it on the
 * view model's resultSubject. It is used as the success callback of the submit subscription in
 * QuestionnaireActions.
 */
package app.awareness.questionnaire

import com.ralremex.passenger.common.service.response.questionnaire.SubmitQuestionnaireResponse
import com.ralremex.passenger.data.model.parcelable.toQuestionnaireResultParcel
import com.ralremex.passenger.ui.awareness.AwarenessQuestionnairesViewModel

class SubmitResponseHandler(private val viewModel: AwarenessQuestionnairesViewModel) : (SubmitQuestionnaireResponse) -> Unit {
    override fun invoke(p0: SubmitQuestionnaireResponse) {
        viewModel.resultSubject.onNext(p0.toQuestionnaireResultParcel())
    }
}
