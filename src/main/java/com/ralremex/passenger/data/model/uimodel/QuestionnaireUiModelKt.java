/*
 * Maps questionnaire responses to UI models, and UI answers back to requests.
 * toQuestionnaireUiModel converts each question in order through toQuestionUiModel and keeps the
 * questionnaire id and status. toAnswerRequest pairs a question id with its getChoice() value for
 * submission.
 */
package com.ralremex.passenger.data.model.uimodel;

import com.ralremex.passenger.common.service.request.questionnaire.AnswerRequest;
import com.ralremex.passenger.common.service.response.questionnaire.QuestionResponse;
import com.ralremex.passenger.common.service.response.questionnaire.QuestionnaireResponse;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class QuestionnaireUiModelKt {
    public static final AnswerRequest toAnswerRequest(QuestionUiModel questionUiModel) {
        String questionId = questionUiModel.getQuestionId();
        String choice = questionUiModel.getChoice();
        // A question with a null choice is sent with an empty string rather than null, so
        // AnswerRequest always gets a non-null choice.
        if (choice == null) {
            choice = "";
        }
        return new AnswerRequest(questionId, choice);
    }

    public static final QuestionUiModel toQuestionUiModel(QuestionResponse questionResponse) {
        // Choices, question text, id and type are copied as given, and the last constructor
        // argument is always null.
        return new QuestionUiModel(questionResponse.getChoices(), questionResponse.getQuestion(), questionResponse.getQuestionId(), questionResponse.getType(), null);
    }

    public static final QuestionnaireUiModel toQuestionnaireUiModel(QuestionnaireResponse questionnaireResponse) {
        String id2 = questionnaireResponse.getId();
        Iterable questionResponses = questionnaireResponse.getQuestionResponses();
        // Sized from the question list, or 10 for a non-Collection Iterable; an empty list gives a
        // questionnaire with no questions.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(questionResponses, 10));
        Iterator it = questionResponses.iterator();
        while (it.hasNext()) {
            arrayList.add(toQuestionUiModel((QuestionResponse) it.next()));
        }
        return new QuestionnaireUiModel(id2, arrayList, questionnaireResponse.getStatus());
    }
}
