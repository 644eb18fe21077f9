/*
 * Holds a decoded response in which only result is required.
 */
package com.ralremex.passenger.common.service.response.fin

import com.squareup.moshi.Json as JsonName

data class BelmeVoResponse(
    @JsonName(name = "result") val result: Any,
    @JsonName(name = "name") val name: String? = null,
    @JsonName(name = "account") val account: String? = null,
    @JsonName(name = "amount") val amount: String? = null,
    @JsonName(name = "prn") val prn: String? = null,
    @JsonName(name = "sss_number") val sssNumber: String? = null,
    @JsonName(name = "transaction_date") val transactionDate: String? = null,
    @JsonName(name = "encoded_vendor_validation") val encodedVendorValidation: String? = null,
    @JsonName(name = "type") val type: String? = null,
)
