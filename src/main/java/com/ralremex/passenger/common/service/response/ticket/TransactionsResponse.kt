/*
 * Holds one response page: the data list of transactions and a meta cursor. That cursor is exposed
 * as next.
 */
package com.ralremex.passenger.common.service.response.ticket

import com.squareup.moshi.Json

data class TransactionsResponse(
    @Json(name = "data")
    val data: List<TransactionResponse>,
    @Json(name = "meta")
    val meta: MetaResponse) {

    /**
     * The next property stays null when the cursor key is absent or null.
     */
    data class MetaResponse(
        @Json(name = "cursor")
        val next: String?
    )

}
