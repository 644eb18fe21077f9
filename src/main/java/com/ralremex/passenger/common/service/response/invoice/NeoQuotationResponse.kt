/*
 * Holds one quotation decoded from JSON by Moshi, with each snake_case key bound to a Kotlin
 * property through the Json annotation imported under the alias JsonName. Amounts, fees, the VAT
 * percent and the rate are all kept as strings, so no numeric parsing or rounding happens while
 * decoding.
 */
package com.ralremex.passenger.common.service.response.invoice

import com.squareup.moshi.Json as JsonName

/**
 * Only beneficiaryId, payinMethod, purposeOfRemittance, sourceOfFund and signature are nullable.
 * rateUpdatedAt is a Long and timeToMoney an Int whose meaning depends on the separate
 * timeToMoneyUnit string. Equality and copy come from the data class and compare every property.
 */
data class NeoQuotationResponse(
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "beneficiary_id")
    val beneficiaryId: String?,
    @JsonName(name = "payin_method")
    val payinMethod: String?,

    @JsonName(name = "payout_method")
    val payoutMethod: String,

    @JsonName(name = "converted_amount")
    val convertedAmount: String,
    @JsonName(name = "sending_amount")
    val sendingAmount: String,
    @JsonName(name = "sending_currency")
    val sendingCurrency: String,

    @JsonName(name = "receiving_amount")
    val receivingAmount: String,
    @JsonName(name = "receiving_country")
    val receivingCountry: String,
    @JsonName(name = "receiving_currency")
    val receivingCurrency: String,

    @JsonName(name = "fee_ralremex")
    val feeRalremex: String,
    @JsonName(name = "fee_discount")
    val feeDiscount: String,
    @JsonName(name = "fee_total")
    val feeTotal: String,
    @JsonName(name = "fee_vat")
    val feeVat: String,
    @JsonName(name = "fee_vat_percent")
    val feeVatPerCent: String,

    @JsonName(name = "rate")
    val rate: String,

    @JsonName(name = "purpose_of_remittance")
    val purposeOfRemittance: String?,
    @JsonName(name = "source_of_fund")
    val sourceOfFund: String?,

    @JsonName(name = "destination_id")
    val destinationId: String,

    @JsonName(name = "fixed_side")
    val fixedSide: String,

    @JsonName(name = "signature")
    val signature: String?,

    @JsonName(name = "rate_updated_at")
    val rateUpdatedAt: Long,

    @JsonName(name = "time_to_money")
    val timeToMoney: Int,

    @JsonName(name = "time_to_money_unit")
    val timeToMoneyUnit: String,
)
