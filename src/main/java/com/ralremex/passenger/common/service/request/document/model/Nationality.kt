/*
 * Nationality as a nullable ISO code and a nullable name, read from the iso_code and name keys.
 */
package com.ralremex.passenger.common.service.request.document.model

import com.squareup.moshi.Json as JsonField

data class Nationality(
    @field:JsonField(name = "iso_code") val isoCode: String?,
    @field:JsonField(name = "name") val name: String?,
)
