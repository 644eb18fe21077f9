/*
 * Moshi reads the JSON keys id and verified into this immutable create-result value.
 */
package com.ralremex.passenger.common.service.response.identification

import com.squareup.moshi.Json as JsonName

data class CreateIdentificationResponse(
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "verified")
    val verified: Boolean
)
