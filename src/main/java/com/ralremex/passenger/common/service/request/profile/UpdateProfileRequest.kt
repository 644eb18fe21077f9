/*
 * Wraps a ProfileRequest under a single top-level "profile" key for Moshi serialization.
 */
package com.ralremex.passenger.common.service.request.profile

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.profile.model.ProfileRequest

data class UpdateProfileRequest(
    @field:j_2(name = "profile")
    val profile: ProfileRequest
)
