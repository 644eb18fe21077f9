/*
 * Holds a country's ISO code and name, either of which may be null.
 */
package com.ralremex.passenger.common.service.request.document.model

import com.squareup.moshi.Json

data class Country(
        @field:Json(name = "iso_code")
        val isoCode: String?,

        @field:Json(name = "name")
        val name: String?
)
