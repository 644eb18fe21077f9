/*
 * Moshi binds four JSON string fields here; only component is declared nullable, and value stays a
 * String rather than a number.
 */
package com.ralremex.passenger.common.service.response.invoice

import com.squareup.moshi.Json as JsonName

data class ModifierResponse(
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "component")
    val component: String?,
    @JsonName(name = "description")
    val description: String,
    @JsonName(name = "value")
    val value: String
)
