/*
 * Moshi body pairing a session_id with its pin for verification.
 */
package com.ralremex.passenger.common.service.request.auth

import com.squareup.moshi.Json as j_2

data class VerificationRequest (
    @j_2(name = "session_id")
    val sessionId: String,
    @j_2(name = "pin")
    val pin: String,
)
