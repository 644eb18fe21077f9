/*
 * Groups the questionnaire screen's callbacks behind one class, chosen by caseIndex. Index 1
 * builds the question adapter wired to QuestionChoiceUpdater, index 0 submits the answers, and the
 * other indexes navigate back.
 */
package app.awareness.questionnaire

import awareness.QuestionAdapter
import app.navigation.actions.NavigationHelper
import app.input.Input
import com.ralremex.passenger.ui.awareness.AwarenessQuestionnairesFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

class QuestionnaireActions(private val fragment: AwarenessQuestionnairesFragment, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                execute()
            }

            1 -> {
                return QuestionAdapter(QuestionChoiceUpdater(fragment))
            }

            2 -> {
                execute()
            }

            else -> {
                execute()
            }
        }
        // Every case other than 1 returns Unit, so the action cases hand back no value.
        return Unit
    }

    public fun execute() {
        when (caseIndex) {
            0 -> {
                val viewModel = fragment.viewModel
                val questions = viewModel.eventSubject.value
                // Nothing is submitted until the subject holds a question list.
                if (questions != null) {
                    val input = Input(viewModel.questionnaireUiModel.id, questions)
                    // The subscription is registered with the view model through addDisposable.
                    // Failures go to errorSubject and a successful response goes to
                    // SubmitResponseHandler.
                    viewModel.addDisposable((viewModel.repository.execute(input) as io.reactivex.rxjava3.core.Single<com.ralremex.passenger.common.service.response.questionnaire.SubmitQuestionnaireResponse>).subscribeBy(ErrorObserverFunction(viewModel.errorSubject), SubmitResponseHandler(viewModel)))
                }
            }

            2 -> {
                (fragment.mainNavigator as NavigationHelper).navigateBack()
            }

            else -> {
                (fragment.mainNavigator as NavigationHelper).navigateBack()
            }
        }
    }
}
