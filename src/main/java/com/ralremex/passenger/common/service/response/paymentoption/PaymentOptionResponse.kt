/*
 * Holds a payment option's pay-in method and pay-in type, both required strings.
 */
package com.ralremex.passenger.common.service.response.paymentoption

import com.squareup.moshi.Json as JsonName

data class PaymentOptionResponse constructor(
	@JsonName(name = "payin_method") val payInMethod: String,
	@JsonName(name = "payin_type") val payInType: String,
)
