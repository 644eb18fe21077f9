/*
 * Carries a beneficiary's name parts from JSON. Only the middle name is nullable, so it may be
 * absent.
 */
package com.ralremex.passenger.common.service.response.wallet.transaction

import com.squareup.moshi.Json as JsonName

data class BeneficiaryResponse(
  @field:JsonName(name = "first_name") val firstName: String,
  @field:JsonName(name = "last_name") val lastName: String,
  @field:JsonName(name = "middle_name") val middleName: String?
)
