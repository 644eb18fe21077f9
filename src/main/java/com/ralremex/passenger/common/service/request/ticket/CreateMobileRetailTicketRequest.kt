/*
 * Builds the JSON body for a mobile retail ticket, which is a Moshi-mapped wrapper holding one
 * Ticket under the key "ticket".
 */
package com.ralremex.passenger.common.service.request.ticket

import com.squareup.moshi.Json as JsonName

import com.ralremex.passenger.common.service.request.ticket.model.Ticket
import com.ralremex.passenger.common.service.request.ticket.model.TicketMetadata

data class CreateMobileRetailTicketRequest(@JsonName(name = "ticket") val ticket: Ticket) {
    companion object {
        /**
         * Maps beneficiaryId to beneficiaryTicketBoothUid and packs relationship, reason and
         * fundSource into TicketMetadata, while deferToBenefactor and both wallet fields keep
         * Ticket's null defaults.
         */
        internal fun createMobileRetailTicketRequest(
            beneficiaryId: String,
            quotationSignature: String,
            relationship: String,
            reason: String,
            fundSource: String
        ) = CreateMobileRetailTicketRequest(
            ticket = Ticket(
                beneficiaryTicketBoothUid = beneficiaryId,
                metadata = TicketMetadata(
                    relationship = relationship,
                    reason = reason,
                    fundSource = fundSource
                ),
                quotationSignature = quotationSignature
            )
        )
    }
}
