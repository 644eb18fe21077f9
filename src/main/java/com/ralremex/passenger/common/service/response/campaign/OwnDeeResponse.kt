/*
 * Moshi maps a type string paired with an integer value from campaign JSON.
 */
package com.ralremex.passenger.common.service.response.campaign

import com.squareup.moshi.Json

data class OwnDeeResponse(
    @field:Json(name = "type")
    val type: String,
    @field:Json(name = "value")
    val value: Int,
)
