/*
 * Describes a payout destination parsed by Moshi. timeToMoney is a bare Int whose unit arrives
 * separately in timeToMoneyUnit, so read the two together.
 */
package com.ralremex.passenger.common.service.response.destination

import com.squareup.moshi.Json as JsonName

data class DestinationResponse(
    @JsonName(name = "id") val id: String,
    @JsonName(name = "payout_method") val payoutMethod: String,
    @JsonName(name = "receiving_country") val country: String,
    @JsonName(name = "receiving_currency") val currency: String,
    @JsonName(name = "time_to_money") val timeToMoney: Int,
    @JsonName(name = "time_to_money_unit") val timeToMoneyUnit: String
)
