/*
 * Moshi model mapping the JSON iso_code and name fields to strings.
 */
package com.ralremex.passenger.common.service.response.nationality

import com.squareup.moshi.Json as JsonName

data class NationalityResponse(
    @JsonName(name = "iso_code")
    val isoCode: String,
    @JsonName(name = "name")
    val name: String
)
