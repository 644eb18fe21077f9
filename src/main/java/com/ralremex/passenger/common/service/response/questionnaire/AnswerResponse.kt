/*
 * Holds one graded answer returned after submission, tying the chosen option to its question id
 * and a correctness flag.
 */
package com.ralremex.passenger.common.service.response.questionnaire

import com.squareup.moshi.Json as JsonName

data class AnswerResponse(
    @field:JsonName(name = "question_id")
    val questionId: String,
    @field:JsonName(name = "single_choice")
    val singleChoice: String,
    @field:JsonName(name = "is_correct")
    val isCorrect: Boolean
)
