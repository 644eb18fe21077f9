/*
 * Maps a country subdivision's id and name from JSON through Moshi.
 */
package com.ralremex.passenger.common.service.response.country

import com.squareup.moshi.Json as JsonName

data class CountrySubdivisionResponse(
    @JsonName(name = "id") val id: String,
    @JsonName(name = "name") val name: String
)
