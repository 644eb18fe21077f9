/*
 * Holds a contract parsed from JSON by Moshi: its id, identifier, corridor list and starting
 * rails, each under a snake_case key.
 */
package com.ralremex.passenger.common.service.response.contract

import com.squareup.moshi.Json as JsonName

data class RawContractResponse(
    @JsonName(name = "id") val id: String,
    @JsonName(name = "corridors") val corridors: List<CorridorResponse>,
    @JsonName(name = "identifier") val identifier: String,
    @JsonName(name = "starting_rails") val startingRails: List<RailResponse>
)
