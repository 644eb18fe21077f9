/*
 * Moshi model of one consent entry: a type string and a mutable allowed flag.
 */
package com.ralremex.passenger.common.service.request.profile.model

import com.squareup.moshi.Json as j_2

data class ProfileConsent(
    @field:j_2(name = "type")
    val type: String,

    @field:j_2(name = "is_allowed")
    var isAllowed: Boolean,
)
