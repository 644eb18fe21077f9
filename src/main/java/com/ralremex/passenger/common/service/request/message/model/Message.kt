/*
 * Carries one service id, written as the "service_id" JSON field.
 */
package com.ralremex.passenger.common.service.request.message.model

import com.squareup.moshi.Json as j_2

internal data class Message(
    @field:j_2("service_id")
    val serviceId: String
)
