/*
 * Request body whose cursor property is serialized under the JSON key id.
 */
package com.ralremex.passenger.common.service.request.ticket

import com.squareup.moshi.Json as JsonName

data class GetTransactionRequest(
    @JsonName(name = "id")
    val cursor: String
)
