/*
 * Describes one wallet transaction decoded from JSON. The raw direction text stays private and is
 * exposed as an enum through a computed property.
 */
package com.ralremex.passenger.common.service.response.wallet.transaction

import com.squareup.moshi.Json as JsonName

data class TransactionResponse(
    @field:JsonName(name = "amount") val amount: String,
    @field:JsonName(name = "beneficiary") val beneficiary: BeneficiaryResponse,
    @field:JsonName(name = "currency") val currency: String,
    @field:JsonName(name = "direction") private val _direction: String,
    @field:JsonName(name = "ticket_id") val id: String,
    @field:JsonName(name = "type") val type: String,
    @field:JsonName(name = "created_at") val createdAt: String,
    @field:JsonName(name = "extra") val payment: Payment
) {
    /**
     * Recomputed on each access from the raw text, so an unrecognised value reads as IN rather
     * than failing.
     */
    val direction: TransactionDirection
        get() = TransactionDirection.from(_direction)
}
