/*
 * Models a salary range that Moshi reads from the JSON keys from and to.
 */
package com.ralremex.passenger.common.service.response.constant

import com.squareup.moshi.Json as j_2

data class SalaryRangeResponse(
    @j_2(name = "from") val from: Int,
    @j_2(name = "to") val to: Int,
)
