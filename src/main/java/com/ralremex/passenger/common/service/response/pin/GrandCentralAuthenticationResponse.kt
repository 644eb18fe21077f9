/*
 * Maps the expiry and id of an authentication response; the token is not read from JSON.
 */
package com.ralremex.passenger.common.service.response.pin

import com.squareup.moshi.Json as JsonName

data class GrandCentralAuthenticationResponse(
    @field:JsonName(name = "expires_at")
    val expiresAt: String,
    @field:JsonName(name = "id")
    val id: String,
    @Transient
    val grandCentralToken: String = ""
)
