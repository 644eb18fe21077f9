/*
 * Metadata nested in Ticket, where reason is the only non-nullable field. relationship and
 * fundSource have no defaults, so callers must pass them explicitly even when null, while both
 * lists default to null.
 */
package com.ralremex.passenger.common.service.request.ticket.model

import com.squareup.moshi.Json as JsonName

data class TicketMetadata(
    @JsonName(name = "benefactor_beneficiary_relationship")
    val relationship: String?,
    @JsonName(name = "reason")
    val reason: String,
    @JsonName(name = "source_of_fund")
    val fundSource: String?,
    @JsonName(name = "vendor_specific")
    val vendorSpecific: List<TicketVendorSpecification>? = null,
    @JsonName(name = "vendor_fin_validation_result")
    val belmeVoResult: List<BelmeVoResult>? = null
)
