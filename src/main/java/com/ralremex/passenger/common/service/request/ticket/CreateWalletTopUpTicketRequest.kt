/*
 * Builds the JSON body for a wallet top-up ticket, wrapping a single Ticket under the key
 * "ticket".
 */
package com.ralremex.passenger.common.service.request.ticket

import com.squareup.moshi.Json as JsonName

import com.ralremex.passenger.common.service.request.ticket.model.Ticket
import com.ralremex.passenger.common.service.request.ticket.model.TicketMetadata

data class CreateWalletTopUpTicketRequest(@JsonName(name = "ticket") val ticket: Ticket) {
    companion object {
        internal fun createWalletTopUpTicketRequest(
            quotationSignature: String,
            reason: String
        ): CreateWalletTopUpTicketRequest {
            // No beneficiary is passed, so beneficiaryTicketBoothUid stays null; relationship is
            // sent as an empty string, fundSource is null, and deferToBenefactor is the fixed
            // string "-".
            val ticket = Ticket(
                metadata = TicketMetadata(
                    relationship = "",
                    reason = reason,
                    fundSource = null
                ),
                quotationSignature = quotationSignature,
                deferToBenefactor = "-"
            )

            return CreateWalletTopUpTicketRequest(ticket = ticket)
        }
    }
}
