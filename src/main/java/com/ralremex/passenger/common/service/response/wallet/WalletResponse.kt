/*
 * Maps a wallet JSON object onto Kotlin fields, renaming the snake_case keys. Every amount and the
 * currency stay as plain Strings, so callers must parse them before doing arithmetic.
 */
package com.ralremex.passenger.common.service.response.wallet

import com.squareup.moshi.Json as JsonName

data class WalletResponse(
  @field:JsonName(name = "available_amount") val availableAmount: String,
  @field:JsonName(name = "clearing_amount") val clearingAmount: String,
  @field:JsonName(name = "currency") val currency: String,
  @field:JsonName(name = "id") val id: String,
  @field:JsonName(name = "total_amount") val totalAmount: String,
  @field:JsonName(name = "max_total_amount") val maxTotalAmount: String
)
