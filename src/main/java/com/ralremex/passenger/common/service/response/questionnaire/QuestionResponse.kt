/*
 * Holds one question as Moshi parses it; choices lists its options, and type stays a raw string
 * that is not interpreted here.
 */
package com.ralremex.passenger.common.service.response.questionnaire

import com.squareup.moshi.Json as JsonName

data class QuestionResponse(
    @field:JsonName(name = "choices")
    val choices: List<String>,
    @field:JsonName(name = "question")
    val question: String,
    @field:JsonName(name = "question_id")
    val questionId: String,
    @field:JsonName(name = "type")
    val type: String
)
