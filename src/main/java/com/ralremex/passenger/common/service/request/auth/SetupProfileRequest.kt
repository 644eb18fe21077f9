/*
 * Moshi body that sends a pin along with session_id, held here as identificationId.
 */
package com.ralremex.passenger.common.service.request.auth

import com.squareup.moshi.Json as j_2

data class SetupProfileRequest (

    @j_2(name = "pin")
   val pin: String,

    @j_2(name = "session_id")
   val identificationId: String
)
