/*
 * Holds one event name, which Moshi writes under the snake-case key "event_name".
 */
package com.ralremex.passenger.common.service.request.beneficiary

import com.squareup.moshi.Json as j_2

data class UpdateBeneficiaryEventRequest(
    @field:j_2(name="event_name") val eventName: String
)
