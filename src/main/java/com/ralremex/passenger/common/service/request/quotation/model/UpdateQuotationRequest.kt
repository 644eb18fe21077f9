/*
 * Defines the JSON body for updating a quotation, mapping each Kotlin property to a snake_case key
 * through Moshi's Json annotation on the backing field. Six values are required strings, while
 * invoice date, invoice number and promo code are nullable and default to null. A companion
 * factory builds an instance from positional arguments.
 */
package com.ralremex.passenger.common.service.request.quotation.model

import com.squareup.moshi.Json as j_2

data class UpdateQuotationRequest(
    @field:j_2(name = "signature")
    val signature: String,

    @field:j_2(name = "beneficiary_id")
    val beneficiaryId: String,

    @field:j_2(name = "beneficiary_type")
    val beneficiaryType: String,

    @field:j_2(name = "payin_method")
    val payinMethod: String,

    @field:j_2(name = "purpose_of_remittance")
    val purposeOfRemittance: String,

    @field:j_2(name = "source_of_fund")
    val sourceOfFund: String,

    @field:j_2(name = "invoice_date")
    val invoiceDate: String? = null,

    @field:j_2(name = "invoice_number")
    val invoiceNumber: String? = null,

    @field:j_2(name = "promo_code")
    val promoCode: String? = null
) {

    companion object {
        /**
         * Passes every argument by name to the constructor. Unlike the constructor, it has no
         * defaults, so callers must pass the three optional values explicitly, even when they are
         * null.
         */
        internal fun createUpdateQuotationRequest(
            signature: String,
            beneficiaryId: String,
            beneficiaryType: String,
            payinMethod: String,
            purposeOfRemittance: String,
            sourceOfFund: String,
            invoiceDate: String?,
            invoiceNumber: String?,
            promoCode: String?
        ) = UpdateQuotationRequest(
            signature = signature,
            beneficiaryId = beneficiaryId,
            beneficiaryType = beneficiaryType,
            payinMethod = payinMethod,
            purposeOfRemittance = purposeOfRemittance,
            sourceOfFund = sourceOfFund,
            invoiceDate = invoiceDate,
            invoiceNumber = invoiceNumber,
            promoCode = promoCode
        )
    }
}
