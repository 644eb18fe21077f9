/*
 * Carries a single uid, which Moshi serializes under the JSON key "uid".
 */
package com.ralremex.passenger.common.service.request.pin

import com.squareup.moshi.Json as JsonField

data class ResetPinRequest(
    @field:JsonField(name = "uid")
    val uid: String
)
