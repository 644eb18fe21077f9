/*
 * Holds the update-registration reply; authorizationToken is transient, so Moshi skips it and it
 * stays empty unless set after parsing, while expiresAt stays an unparsed string.
 */
package com.ralremex.passenger.common.service.response.registration

import com.squareup.moshi.Json as JsonName

data class UpdateRegistrationResponse(
    @field:JsonName(name = "expires_at")
    val expiresAt: String,
    @field:JsonName(name = "id")
    val id: String,
    @field:JsonName(name = "profile_id")
    val profileId: Int,
    @field:JsonName(name = "verified")
    val verified: Boolean,
    @Transient
    val authorizationToken: String = ""
)
