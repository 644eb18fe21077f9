/*
 * Profile update payload with a consent list, person details and a risk segment id, each nullable
 * and defaulting to null.
 */
package com.ralremex.passenger.common.service.request.profile.model

import com.squareup.moshi.Json as j_2

data class ProfileRequest(
    @field:j_2(name = "consents")
    val profileConsents: List<ProfileConsent>? = null,

    @field:j_2(name = "person")
    val person: PersonRequest? = null,

    @field:j_2(name = "risk_segment_id")
    val riskSegmentId: String? = null,
)
