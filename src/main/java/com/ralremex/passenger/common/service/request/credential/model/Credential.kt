/*
 * A PIN and its repeated entry, sent as "pin" and "pin_confirmation".
 */
package com.ralremex.passenger.common.service.request.credential.model

import com.squareup.moshi.Json as j_2

data class Credential(
    @field:j_2(name = "pin")
    val pin: String,
    @field:j_2(name = "pin_confirmation")
    val pinConfirmation: String
)
