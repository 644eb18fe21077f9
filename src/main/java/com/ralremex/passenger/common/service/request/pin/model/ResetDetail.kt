/*
 * Moshi JSON body holding a PIN and its confirmation, both required non-null strings.
 */
package com.ralremex.passenger.common.service.request.pin.model

import com.squareup.moshi.Json as j_2

data class ResetDetail(
    @field:j_2(name = "pin")
    val pin: String,

    @field:j_2(name = "pin_confirmation")
    val pinConfirmation: String
)
