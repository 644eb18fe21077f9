/*
 * Moshi model of a transaction reply, amounts kept as strings, nesting a PayInResponse.
 */
package com.ralremex.passenger.common.service.response.ticket

import com.squareup.moshi.Json

/**
 * JSON payin_valid_until is read as a Long into expiresAt.
 */
data class CreateTransactionResponse(
  @Json(name = "id") val id: String,
  @Json(name = "sending_amount") val sendingAmount: String,
  @Json(name = "sending_currency") val sendingCurrency: String,
  @Json(name = "payin_valid_until") val expiresAt: Long,
  @Json(name = "payin") val payIn: PayInResponse,
  @Json(name = "payin_method") val payInMethod: String,
)
