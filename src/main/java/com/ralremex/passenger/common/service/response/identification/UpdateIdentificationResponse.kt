/*
 * Moshi reads the JSON keys id and verified into this value, the same shape as the create result.
 */
package com.ralremex.passenger.common.service.response.identification

import com.squareup.moshi.Json as JsonName

data class UpdateIdentificationResponse(
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "verified")
    val verified: Boolean
)
