/*
 * Moshi fills this data class from one transaction's JSON object, matching each snake_case key
 * named in @Json to a Kotlin property. Amounts, fees, rate and sla are kept as strings, and
 * creation, payment and expiry times are kept as Long values. The payin_valid_until key is exposed
 * as expiredAt. The beneficiary type string stays private and becomes a BeneficiaryType only when
 * read.
 */
package com.ralremex.passenger.common.service.response.ticket

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType
import com.squareup.moshi.Json

data class TransactionResponse(
    @Json(name = "benefactor_name")
    val benefactorName: String,
    @Json(name = "beneficiary_id")
    val beneficiaryId: String,
    @Json(name = "beneficiary_name")
    val beneficiaryName: String,
    @Json(name = "beneficiary_type")
    private val _beneficiaryType: String,
    @Json(name = "converted_amount")
    val convertedAmount: String,
    @Json(name = "created_at")
    val createdAt: Long,
    @Json(name = "destination_id")
    val destinationId: String?,
    @Json(name = "fee_ralremex")
    val feeRalremex: String,
    @Json(name = "fee_discount")
    val feeDiscount: String,
    @Json(name = "fee_total")
    val feeTotal: String,
    @Json(name = "fee_vat")
    val feeVat: String,
    @Json(name = "fee_vat_percent")
    val feeVatPercent: String,
    @Json(name = "id")
    val id: String,
    @Json(name="paid_at")
    val paidAt: Long?,
    @Json(name = "payin")
    val payInResponse: PayInResponse?,
    @Json(name = "payin_method")
    val payInMethod: String?,
    @Json(name = "payin_valid_until")
    val expiredAt: Long,
    @Json(name = "payout_method")
    val payoutMethod: String?,
    @Json(name = "promo_code")
    val promoCode: String?,
    @Json(name = "rate")
    val rate: String,
    @Json(name = "receiving_amount")
    val receivingAmount: String,
    @Json(name = "receiving_country")
    val receivingCountry: String,
    @Json(name = "receiving_currency")
    val receivingCurrency: String,
    @Json(name = "sending_amount")
    val sendingAmount: String,
    @Json(name = "sending_currency")
    val sendingCurrency: String,
    @Json(name = "sla")
    val sla: String,
    @Json(name = "status")
    val status: String
) {
    // Nothing is cached here, so every read calls BeneficiaryType.from on the stored string again.
    // The !! throws a NullPointerException on that read whenever from returns null for the string.
    val beneficiaryType: BeneficiaryType
        get() = BeneficiaryType.from(_beneficiaryType)!!
}
