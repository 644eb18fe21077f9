/*
 * Request body holding one event name, sent under the JSON key "event_name".
 */
package com.ralremex.passenger.common.service.request.consent

import com.squareup.moshi.Json as j_2

data class UpdateConsentRequest (
    @field:j_2(name = "event_name")
    val eventName: String
)
