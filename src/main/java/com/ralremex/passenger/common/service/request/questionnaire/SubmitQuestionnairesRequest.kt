/*
 * Body pairing an id with the list of AnswerRequest items submitted together.
 */
package com.ralremex.passenger.common.service.request.questionnaire

import com.squareup.moshi.Json as JsonName

data class SubmitQuestionnairesRequest(
    @field:JsonName(name = "answers")
    val answers: List<AnswerRequest>,


    @field:JsonName(name = "id")
    val id: String,
)
