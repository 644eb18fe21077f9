/*
 * Wraps one page of transactions: the list under "data" plus cursor values nested under "meta".
 */
package com.ralremex.passenger.common.service.response.wallet.transaction

import com.squareup.moshi.Json as JsonName

data class RawTransactionResponse(
    @field:JsonName(name = "data") val data: List<TransactionResponse>,
    @field:JsonName(name = "meta") val meta: MetaResponse
) {
    data class MetaResponse(
        @field:JsonName(name = "cursor") val cursor: CursorResponse
    )

    /**
     * Either cursor value may be null and must be checked before use.
     */
    data class CursorResponse(
        @field:JsonName(name = "before") val before: String?,
        @field:JsonName(name = "after") val after: String?
    )
}
