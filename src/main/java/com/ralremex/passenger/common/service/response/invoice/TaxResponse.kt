/*
 * Holds one named tax with its rate kept as text and its amount, mapped from JSON keys by Moshi.
 */
package com.ralremex.passenger.common.service.response.invoice

import com.ralremex.passenger.common.service.response.ticket.AmountResponse
import com.squareup.moshi.Json

data class TaxResponse(
  @field:Json(name = "amount") val amount: AmountResponse,
  @field:Json(name = "name") val name: String,
  @field:Json(name = "rate") val rate: String
)
