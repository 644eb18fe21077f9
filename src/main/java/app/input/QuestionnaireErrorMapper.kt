/*
 * Maps every throwable to a new DefaultQuestionnaireError built from it, with the same body as
 * DefaultQuestionnaireErrorFactory, so either object fits a (Throwable) -> error parameter.
 */
package app.input

import com.ralremex.passenger.data.error.questionnaire.QuestionnaireError

internal object QuestionnaireErrorMapper : (Throwable) -> QuestionnaireError.DefaultQuestionnaireError {
    override fun invoke(exception: Throwable): QuestionnaireError.DefaultQuestionnaireError {
        return QuestionnaireError.DefaultQuestionnaireError(exception)
    }
}
