/*
 * Moshi model for a JSON object holding a single integer id.
 */
package com.ralremex.passenger.common.service.response.metadata

import com.squareup.moshi.Json as JsonName

data class MetadataResponse(
    @JsonName(name = "id")
    val id: Int
)
