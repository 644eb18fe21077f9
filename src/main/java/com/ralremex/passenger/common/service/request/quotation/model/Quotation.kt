/*
 * Quote body holding a payout and an optional list of codes; send and receive amounts both default
 * to null, and each QuotationRequest factory sets exactly one.
 */
package com.ralremex.passenger.common.service.request.quotation.model

import com.squareup.moshi.Json as JsonName

data class Quotation(
    @field:JsonName(name = "send_amount")
    val sendAmount: String? = null,


    @field:JsonName(name = "receive_amount")
    val receiveAmount: String? = null,


    @field:JsonName(name = "payout")
    val quotationPayout: QuotationPayout,


    @field:JsonName(name = "codes")
    val codes: List<String>? = null
)
