/*
 * Moshi model mapping the single JSON id field to ticketId.
 */
package com.ralremex.passenger.common.service.response.ticket

import com.squareup.moshi.Json

data class CreateWalletTicketResponse(
  @Json(name = "id") val ticketId: String
)
