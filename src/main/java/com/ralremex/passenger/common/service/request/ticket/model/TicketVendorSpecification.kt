/*
 * Name/value pair listed in TicketMetadata's vendor_specific array, with both fields defaulting to
 * null.
 */
package com.ralremex.passenger.common.service.request.ticket.model

import com.squareup.moshi.Json as JsonName

data class TicketVendorSpecification(
    @JsonName(name = "name")
    val name: String? = null,
    @JsonName(name = "value")
    val value: String? = null
)
