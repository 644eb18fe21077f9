/*
 * Moshi maps snake_case profile-setup JSON onto these fields, while the transient
 * authorizationToken is skipped and keeps its default.
 */
package com.ralremex.passenger.common.service.response.auth

import com.squareup.moshi.Json

data class SetupProfileResponse(
    @field:Json(name = "credential_providers")
    val credentialProviders: List<String>,

    @field:Json(name = "current_state")
    val currentState: String,

    @field:Json(name = "expires_at")
    val expiresAt: String,

    @field:Json(name = "id")
    val id: Int?,

    @field:Json(name = "refresh_token")
    val refreshToken: String,

    @Transient
    val authorizationToken: String = "",
)
