/*
 * Moshi model of a ticket list plus a meta block.
 */
package com.ralremex.passenger.common.service.response.ticket

import com.squareup.moshi.Json

data class RawTicketResponse(
  @Json(name = "data") val data: List<TicketDetailResponse>,
  @Json(name = "meta") val meta: MetaResponse,
) {
  /**
   * The next value is nullable, so meta may carry none.
   */
  data class MetaResponse(
    @Json(name = "next") val next: Long?,
  )
}
