/*
 * Builds a ticket request body for a wallet service. The factory puts the wallet service name,
 * account and quotation signature on the Ticket, and folds the reason, fund source, vendor
 * specifications and credential checks into its TicketMetadata.
 */
package com.ralremex.passenger.common.service.request.wallet.ticket

import com.squareup.moshi.Json as j_2

import com.ralremex.passenger.common.service.request.ticket.model.BelmeVoResult
import com.ralremex.passenger.common.service.request.ticket.model.Ticket
import com.ralremex.passenger.common.service.request.ticket.model.TicketMetadata
import com.ralremex.passenger.common.service.request.ticket.model.TicketVendorSpecification

data class CreateVelroBexTicketRequest(
    @field:j_2(name = "ticket") val ticket: Ticket
) {
    companion object {

        /**
         * vendorSpecs and credentialValidations may be null and are passed on as given;
         * credentialValidations ends up as the metadata's belmeVoResult.
         */
        internal fun createVelroBexTicketRequest(
            walletServiceName: String,
            walletServiceAccount: String,
            quotationSignature: String,
            reason: String,
            fundSource: String,
            vendorSpecs: List<TicketVendorSpecification>?,
            credentialValidations: List<BelmeVoResult>?
        ): CreateVelroBexTicketRequest {

            // Unlike the withdraw ticket, this sets no beneficiary booth reference; the ticket is
            // addressed by wallet service name and account instead.
            return CreateVelroBexTicketRequest(
                ticket = Ticket(
                    metadata = TicketMetadata(
                        null,
                        reason = reason,
                        fundSource = fundSource,
                        vendorSpecific = vendorSpecs,
                        belmeVoResult = credentialValidations
                    ),
                    quotationSignature = quotationSignature,
                    walletServiceName = walletServiceName,
                    walletServiceAccount = walletServiceAccount
                )
            )
        }
    }
}
