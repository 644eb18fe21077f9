/*
 * Holds one id string, written by Moshi as the JSON field "id".
 */
package com.ralremex.passenger.common.service.request.beneficiary

import com.squareup.moshi.Json as j_2

data class GetBeneficiaryRequest(
    @field:j_2(name="id") val id: String
)
