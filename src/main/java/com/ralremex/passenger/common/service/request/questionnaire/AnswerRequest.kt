/*
 * Holds one answer, a question id and its single chosen option, for Moshi serialization.
 */
package com.ralremex.passenger.common.service.request.questionnaire

import com.squareup.moshi.Json as JsonName

data class AnswerRequest(
    @field:JsonName(name = "question_id")
    val questionId: String,


    @field:JsonName(name = "single_choice")
    val singleChoice: String,
)
