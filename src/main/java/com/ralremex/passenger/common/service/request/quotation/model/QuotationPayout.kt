/*
 * Payout details where only currency is required; every other field defaults to null except
 * benefactorType, which stays "individual" unless passed, and countryCode is serialized under the
 * "region_iso_code" key.
 */
package com.ralremex.passenger.common.service.request.quotation.model

import com.squareup.moshi.Json as JsonName

data class QuotationPayout(
    @field:JsonName(name = "currency")
    val currency: String,


    @field:JsonName(name = "identifier")
    val identifier: String? = null,


    @field:JsonName(name = "method")
    val method: String? = null,


    @field:JsonName(name = "deposit_method")
    val depositMethod: String? = null,


    @field:JsonName(name = "region_iso_code")
    val countryCode: String? = null,


    @field:JsonName(name = "beneficiary_type")
    val beneficiaryType: String? = null,


    @field:JsonName(name = "benefactor_type")
    val benefactorType: String? = "individual",
)
