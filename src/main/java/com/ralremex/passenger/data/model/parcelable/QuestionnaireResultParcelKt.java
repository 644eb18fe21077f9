/*
 * Converts a questionnaire submission response into a QuestionnaireResultParcel of result score
 * then total score, in that constructor order; a null response throws NullPointerException.
 */
package com.ralremex.passenger.data.model.parcelable;

import com.ralremex.passenger.common.service.response.questionnaire.SubmitQuestionnaireResponse;

public final class QuestionnaireResultParcelKt {
    public static final QuestionnaireResultParcel toQuestionnaireResultParcel(SubmitQuestionnaireResponse submitQuestionnaireResponse) {
        return new QuestionnaireResultParcel(submitQuestionnaireResponse.getResultScore(), submitQuestionnaireResponse.getTotalScore());
    }
}
