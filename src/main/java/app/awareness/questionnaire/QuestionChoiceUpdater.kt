/*
 * Records the choice picked for one question and republishes the question list through the view
 * model's subject. It builds a new list instead of changing the current one, copying only the
 * question whose id matches and keeping the rest as they are. It then checks whether every
 * question has a choice and pushes that flag to isLoading.
 */
package app.awareness.questionnaire

import com.ralremex.passenger.data.model.uimodel.QuestionUiModel
import com.ralremex.passenger.ui.awareness.AwarenessQuestionnairesFragment

class QuestionChoiceUpdater(private val fragment: AwarenessQuestionnairesFragment) : (String, QuestionUiModel) -> Unit {
    override fun invoke(p1: String, p2: QuestionUiModel) {
        val selectedChoice: String = p1
        val question: QuestionUiModel = p2
        val questionnaire = fragment.viewModel
        val currentQuestions = questionnaire.eventSubject.value
        // When the subject holds no list yet, nothing is republished.
        if (currentQuestions != null) {
            var updatedQuestions = ArrayList<QuestionUiModel>(currentQuestions.size)
            for (questionUi in currentQuestions) {
                val updatedQuestion = if (questionUi.questionId == question.questionId) {
                    questionUi.copy(choice = selectedChoice)
                } else {
                    questionUi
                }
                updatedQuestions.add(updatedQuestion)
            }
            questionnaire.eventSubject.onNext(updatedQuestions)
        }
        // Submitting is enabled only once every question has a choice.
        val allAnswered = (questionnaire.eventSubject.value as Iterable<QuestionUiModel>).all {
            it.choice != null
        }
        questionnaire.isLoading.onNext(allAnswered)
    }
}
