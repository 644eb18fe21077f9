/*
 * Holds payment method and provider, both nullable, read from a transaction's "extra" object.
 */
package com.ralremex.passenger.common.service.response.wallet.transaction

import com.squareup.moshi.Json as JsonName

data class Payment(
    @field:JsonName(name = "payment_method") val method: String?,
    @field:JsonName(name = "payment_provider") val provider: String?
)
