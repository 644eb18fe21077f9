/*
 * Name/value pair whose value property is serialized under the JSON key json_encode_value.
 */
package com.ralremex.passenger.common.service.request.ticket.model

import com.squareup.moshi.Json as JsonName

data class BelmeVoResult(
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "json_encode_value")
    val value: String
)
