/*
 * Wraps one questionnaire with its id, a raw status string and its questions; the JSON key
 * questions fills questionResponses.
 */
package com.ralremex.passenger.common.service.response.questionnaire

import com.squareup.moshi.Json as JsonName

data class QuestionnaireResponse(
    @field:JsonName(name = "id")
    val id: String,
    @field:JsonName(name = "questions")
    val questionResponses: List<QuestionResponse>,
    @field:JsonName(name = "status")
    val status: String
)
