/*
 * Both fields default to null, so a caller can set mobile, otp, or just one of them.
 */
package com.ralremex.passenger.common.service.request.identification.model

import com.squareup.moshi.Json as j_2

internal data class Identification(
    @field:j_2("mobile")
    val mobile: String? = null,

    @field:j_2("otp")
    val otp: String? = null
)
