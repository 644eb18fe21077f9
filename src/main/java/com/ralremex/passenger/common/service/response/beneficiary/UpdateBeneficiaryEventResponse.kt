/*
 * Moshi maps the id and name returned for a beneficiary update event.
 */
package com.ralremex.passenger.common.service.response.beneficiary

import com.squareup.moshi.Json

data class UpdateBeneficiaryEventResponse(
    @field:Json(name = "id")
    val id: Int,
    @field:Json(name = "name")
    val name: String,
)
