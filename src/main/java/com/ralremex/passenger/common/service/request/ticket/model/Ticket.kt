/*
 * Ticket payload shared by the request builders, where only metadata and quotationSignature are
 * required and the other four fields default to null. quotationSignature is serialized under the
 * key quotation, not quotation_signature.
 */
package com.ralremex.passenger.common.service.request.ticket.model

import com.squareup.moshi.Json as JsonName

data class Ticket(
    @JsonName(name = "beneficiary_ticket_booth_uid")
    val beneficiaryTicketBoothUid: String? = null,
    @JsonName(name = "metadata")
    val metadata: TicketMetadata,
    @JsonName(name = "quotation")
    val quotationSignature: String,
    @JsonName(name = "defer_to_benefactor")
    val deferToBenefactor: String? = null,
    @JsonName(name = "wallet_service_name")
    val walletServiceName: String? = null,
    @JsonName(name = "wallet_service_account")
    val walletServiceAccount: String? = null
)
