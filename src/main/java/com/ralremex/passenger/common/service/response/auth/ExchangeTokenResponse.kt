/*
 * Moshi maps only expires_at; the transient authorizationToken is skipped and keeps its default.
 */
package com.ralremex.passenger.common.service.response.auth

import com.squareup.moshi.Json

data class ExchangeTokenResponse(
    @field:Json(name = "expires_at")
    val expiresAt: String,

    @Transient
    val authorizationToken: String = "",
)
