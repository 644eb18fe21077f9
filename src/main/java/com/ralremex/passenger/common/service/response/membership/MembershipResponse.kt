/*
 * Holds a membership id that Moshi reads from the JSON "id" field.
 */
package com.ralremex.passenger.common.service.response.membership

import com.squareup.moshi.Json as JsonName

data class MembershipResponse(
    @JsonName(name = "id")
    val id: Int
)
