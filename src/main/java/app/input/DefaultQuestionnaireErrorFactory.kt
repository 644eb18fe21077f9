/*
 * Serves as a (Throwable) -> error function that passes every throwable to a new
 * DefaultQuestionnaireError, so it fits wherever such a mapper is expected.
 */
package app.input

import com.ralremex.passenger.data.error.questionnaire.QuestionnaireError

internal object DefaultQuestionnaireErrorFactory : (Throwable) -> QuestionnaireError.DefaultQuestionnaireError {
    override fun invoke(exception: Throwable): QuestionnaireError.DefaultQuestionnaireError {
        return QuestionnaireError.DefaultQuestionnaireError(exception)
    }
}
