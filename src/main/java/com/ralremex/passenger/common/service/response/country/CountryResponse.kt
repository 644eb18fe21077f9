/*
 * Maps a country's ISO code and display name from JSON through Moshi.
 */
package com.ralremex.passenger.common.service.response.country

import com.squareup.moshi.Json as JsonName

data class CountryResponse(
    @JsonName(name = "iso_code") val isoCode: String,
    @JsonName(name = "name") val name: String
) {
}
