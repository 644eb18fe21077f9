package com.ralremex.passenger.common.service.request.ticket

import json.JsonName

/**
 * The property is named signature but is written under the key quotation_signature.
 */
data class CreateTransactionRequest(
    /** quotation signature */
    @JsonName(name = "quotation_signature")
    val signature: String
)
