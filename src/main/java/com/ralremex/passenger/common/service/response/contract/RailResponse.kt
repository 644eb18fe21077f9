/*
 * Describes a starting rail, read by Moshi, with its deposit method, per-beneficiary maximums and
 * minimum amount.
 */
package com.ralremex.passenger.common.service.response.contract

import com.squareup.moshi.Json as j_2

data class RailResponse(
    @j_2(name = "deposit_method") val depositMethod: String,
    @j_2(name = "maximums") val maximums: List<MaximumDetailResponse>,
    @j_2(name = "minimum_amount") val minimumAmount: AmountResponse,

    ) {
    /**
     * Holds one cap set per beneficiary type, with amounts kept as strings.
     */
    data class MaximumDetailResponse(
        @j_2(name = "beneficiary_type") val beneficiaryType: String,
        @j_2(name = "per_day_amount") val perDayAmount: String,
        @j_2(name = "per_transaction_amount") val perTransactionAmount: String
    )

    /**
     * The transformer copies this amount onto corridors as their minimum.
     */
    data class AmountResponse(
        @j_2(name = "amount") val amount: String,
        @j_2(name = "currency") val currency: String
    )
}
