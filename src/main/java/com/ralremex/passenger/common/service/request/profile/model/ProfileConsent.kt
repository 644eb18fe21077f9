package com.ralremex.passenger.common.service.request.profile.model

import cm.j_2

data class ProfileConsent(
    @field:j_2(name = "type")
    val type: String,

    @field:j_2(name = "is_allowed")
    var isAllowed: Boolean,
)
