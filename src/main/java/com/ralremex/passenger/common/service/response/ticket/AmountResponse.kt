/*
 * Moshi-mapped amount and currency pair, both kept as strings.
 */
package com.ralremex.passenger.common.service.response.ticket

import com.squareup.moshi.Json

data class AmountResponse(
  @Json(name = "amount") val amount: String,
  @Json(name = "currency") val currency: String,
)
