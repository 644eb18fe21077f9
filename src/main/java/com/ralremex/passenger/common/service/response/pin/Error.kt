package com.ralremex.passenger.common.service.response.pin

import serialization.JsonName

/**
 * Holds the messages the server returns under "pin"; null when absent.
 */
data class Error(
    @field:JsonName(name = "pin")
    val pin: List<String>?
)
