/*
 * Carries a submitted questionnaire's graded answers and its two scores; resultScore is read from
 * the JSON key from_total_score, and totalScore from total_score.
 */
package com.ralremex.passenger.common.service.response.questionnaire

import com.squareup.moshi.Json as JsonName

data class SubmitQuestionnaireResponse(
    @field:JsonName(name = "answers")
    val answers: List<AnswerResponse>,
    @field:JsonName(name = "id")
    val id: String,
    @field:JsonName(name = "from_total_score")
    val resultScore: Int,
    @field:JsonName(name = "total_score")
    val totalScore: Int
)
