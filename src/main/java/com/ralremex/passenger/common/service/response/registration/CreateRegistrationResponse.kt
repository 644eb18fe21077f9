/*
 * Holds the id and verified flag that Moshi reads from a create-registration reply.
 */
package com.ralremex.passenger.common.service.response.registration

import com.squareup.moshi.Json as JsonName

data class CreateRegistrationResponse(
    @field:JsonName(name = "id")
    val id: String,
    @field:JsonName(name = "verified")
    val verified: Boolean
)
