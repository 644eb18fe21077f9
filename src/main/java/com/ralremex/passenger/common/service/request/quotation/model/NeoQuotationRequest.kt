/*
 * Quotation body keyed by a destination id and a fixed side; beneficiary, promo code and both
 * amounts default to null, and nothing here checks that the amount set matches fixedSide.
 */
package com.ralremex.passenger.common.service.request.quotation.model

import com.squareup.moshi.Json as JsonName

data class NeoQuotationRequest(
    @field:JsonName(name = "destination_id")
    val destinationId: String,


    @field:JsonName(name = "beneficiary_id")
    val beneficiaryId: String? = null,

    @field:JsonName(name = "fixed_side")
    val fixedSide: String,

    @field:JsonName(name = "promo_code")
    val promoCode: String? = null,


    @field:JsonName(name = "sending_amount")
    val sendingAmount: String? = null,


    @field:JsonName(name = "receiving_amount")
    val receivingAmount: String? = null,
)
