/*
 * Moshi JSON body holding a session id, a PIN and a refresh token under snake_case keys; each
 * field may be left null.
 */
package com.ralremex.passenger.common.service.request.pin.model

import com.squareup.moshi.Json as j_2

data class GrandCentralAuthentication(
    @field:j_2(name = "session_id")
    val sessionId: String? = null,

    @field:j_2(name = "pin")
    val pin: String? = null,

    @field:j_2(name = "refresh_token")
    val refreshToken: String? = null
)
