/*
 * Registration payload whose mobile and otp are nullable and default to null, so either can be set
 * alone.
 */
package com.ralremex.passenger.common.service.request.registration.model

import com.squareup.moshi.Json as j_2

data class Registration(
    @field:j_2(name = "mobile")
    val mobile: String? = null,

    @field:j_2(name = "otp")
    val otp: String? = null,
)
