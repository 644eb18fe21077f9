/*
 * Moshi maps the quotation-creation error body: a code, plus details holding the amount and the
 * minimum sending amount, both as strings.
 */
package com.ralremex.passenger.common.data.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json as JsonName

@Keep
data class CreateQuotationErrorEntity(
    @JsonName(name = "code")
    val code: String,
    @JsonName(name = "details")
    val details: Details
) {
    @Keep
    data class Details(
        @JsonName(name = "amount")
        val amount: String,
        @JsonName(name = "minimum_sending_amount")
        val minimumSendingAmount: String
    )
}
