/*
 * Carries a single id string that Moshi serializes under the key "id".
 */
package com.ralremex.passenger.common.service.request.beneficiary

import com.squareup.moshi.Json as j_2

data class DeleteBeneficiaryRequest(
   @field:j_2(name="id") val id: String
)
