/*
 * Body for listing transactions; cursor and status both default to null, so callers may pass
 * neither.
 */
package com.ralremex.passenger.common.service.request.ticket

import com.squareup.moshi.Json as JsonName

data class GetTransactionsRequest(
    @JsonName(name = "cursor")
    val cursor: String? = null,
    @JsonName(name = "status")
    val status: String? = null
)
