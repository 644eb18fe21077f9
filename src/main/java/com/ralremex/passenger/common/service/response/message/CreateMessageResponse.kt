/*
 * Moshi fills in a created message's id and inserted_at time, both as strings.
 */
package com.ralremex.passenger.common.service.response.message

import com.squareup.moshi.Json as JsonName

data class CreateMessageResponse(
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "inserted_at")
    val insertedAt: String,
)
