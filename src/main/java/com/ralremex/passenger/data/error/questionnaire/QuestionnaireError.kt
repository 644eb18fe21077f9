/*
 * Models questionnaire failures as AppError: a data-class wrapper for caught exceptions and a
 * cause-free singleton for a missing questionnaire, both using the generic string.
 */
package com.ralremex.passenger.data.error.questionnaire

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class QuestionnaireError(
    cause: Throwable? = null,
    messageStr: String? = null,
    messageResInner: Int = R.string.error_generic
) : AppError(cause, messageStr, messageResInner) {

    data class DefaultQuestionnaireError(override val cause: Throwable) :
        QuestionnaireError(cause)

    object QuestionnaireNotFoundError : QuestionnaireError()
}
