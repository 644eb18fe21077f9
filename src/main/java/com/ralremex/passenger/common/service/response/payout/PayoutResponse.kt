/*
 * Models a payout parsed from snake_case JSON. Currency and method are required, while the
 * identifier, region, party types, deposit details, contact number and the cash, card, wallet,
 * delivery and bank blocks can all be null. Those five blocks reuse the nested types of
 * BeneficiaryResponse. payoutIdentifier derives a usable key even when the identifier is missing.
 */
package com.ralremex.passenger.common.service.response.payout

import com.squareup.moshi.Json as JsonName
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse
import com.ralremex.passenger.common.service.response.country.CountryResponse

/**
 * Worked case: JSON with a null identifier and method "bank" gives a payoutIdentifier of "bank". A
 * non-null identifier always wins over method.
 */
data class PayoutResponse(
	@JsonName(name = "currency") val currency: String,
	@JsonName(name = "identifier") val identifier: String?,
	@JsonName(name = "method") val method: String,
	@JsonName(name = "region") val region: CountryResponse?,
	@JsonName(name = "benefactor_type") val benefactorType: String?,
	@JsonName(name = "beneficiary_type") val beneficiaryType: String?,
	@JsonName(name = "deposit_currency") val depositCurrency: String?,
	@JsonName(name = "deposit_method") val depositMethod: String?,
	@JsonName(name = "cash") val cash: BeneficiaryResponse.Cash?,
	@JsonName(name = "card") val card: BeneficiaryResponse.Card?,
	@JsonName(name = "wallet") val wallet: BeneficiaryResponse.Wallet?,
	@JsonName(name = "delivery") val delivery: BeneficiaryResponse.Delivery?,
	@JsonName(name = "bank") val bank: BeneficiaryResponse.Bank?,
	@JsonName(name = "contact_number") val contactNumber: String?,
) {
	// Falls back to the payout method when no identifier is given
	val payoutIdentifier
		get() = identifier ?: method
}
