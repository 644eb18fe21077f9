/*
 * Holds a private constant for the "pending" status string.
 */
package com.ralremex.passenger.common.service.request.questionnaire;

public final class QuestionnaireRequestKt {

    private static final String STATUS_PENDING = "pending";
}
