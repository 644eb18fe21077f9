/*
 * Moshi decodes one fee amount and its list of taxes here, using AmountResponse and TaxResponse
 * for the nested parts.
 */
package com.ralremex.passenger.common.service.response.invoice

import com.squareup.moshi.Json as JsonName
import com.ralremex.passenger.common.service.response.ticket.AmountResponse

data class FeeWithTaxesResponse(
    @JsonName(name = "fee")
    val fee: AmountResponse,
    @JsonName(name = "taxes")
    val taxes: List<TaxResponse>
)
