/*
 * Holds the list of pin error messages from a JSON error body.
 */
package com.ralremex.passenger.common.service.response.pin

import com.squareup.moshi.Json as JsonName

data class Error(
    @field:JsonName(name = "pin")
    val pin: List<String>?
)
