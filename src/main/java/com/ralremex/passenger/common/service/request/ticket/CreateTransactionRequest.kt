/*
 * Request body sending the signature property under the JSON key quotation_signature.
 */
package com.ralremex.passenger.common.service.request.ticket

import com.squareup.moshi.Json as JsonName

data class CreateTransactionRequest(
    /** quotation signature */
    @JsonName(name = "quotation_signature")
    val signature: String
)
