/*
 * Moshi maps JSON id and current_state onto this id-and-state response.
 */
package com.ralremex.passenger.common.service.response.completion

import com.squareup.moshi.Json as j_2

data class CompletionResponse(
  @field:j_2(name = "id") val id: Int,
  @field:j_2(name = "current_state") val currentState: String
)
