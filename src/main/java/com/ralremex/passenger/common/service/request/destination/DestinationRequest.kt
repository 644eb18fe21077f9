/*
 * Request body sending one destination id under the JSON key "destination_id".
 */
package com.ralremex.passenger.common.service.request.destination

import com.squareup.moshi.Json as j_2

data class DestinationRequest(
    @field:j_2(name = "destination_id")
    val id: String
)
