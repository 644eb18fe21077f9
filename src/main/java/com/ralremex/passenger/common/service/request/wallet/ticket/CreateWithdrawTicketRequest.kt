/*
 * Builds the withdraw ticket body from a quotation signature, beneficiary ID and reason, pointing
 * the ticket at a beneficiary rather than at a wallet service.
 */
package com.ralremex.passenger.common.service.request.wallet.ticket

import com.squareup.moshi.Json as j_2

import com.ralremex.passenger.common.service.request.ticket.model.Ticket
import com.ralremex.passenger.common.service.request.ticket.model.TicketMetadata

data class CreateWithdrawTicketRequest(
    @field:j_2(name = "ticket") val ticket: Ticket
) {
    companion object {

        internal fun createWithdrawTicketRequest(
            quotationSignature: String,
            beneficiaryId: String,
            reason: String,
        ): CreateWithdrawTicketRequest {

            return CreateWithdrawTicketRequest(
                ticket = Ticket(
                    metadata = TicketMetadata(
                        "self",
                        reason = reason,
                        fundSource = null
                    ),
                    quotationSignature = quotationSignature,
                    beneficiaryTicketBoothUid = "beneficiary:$beneficiaryId"
                )
            )
        }
    }
}
