/*
 * Moshi request body that wraps a single Address under the JSON key address.
 */
package com.ralremex.passenger.common.service.request.address

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.address.model.Address

data class AddressRequest (

	@j_2(name = "address")
	val address: Address
)
