/*
 * Body holding one status field, set to "pending" unless given.
 */
package com.ralremex.passenger.common.service.request.questionnaire

import com.squareup.moshi.Json as JsonName

data class QuestionnaireRequest(
    @field:JsonName(name = "status")
    val status: String = "pending",
)
