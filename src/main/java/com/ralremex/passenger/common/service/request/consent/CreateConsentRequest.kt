/*
 * Request body that Moshi serializes as a list of profile consents under the key "consents".
 */
package com.ralremex.passenger.common.service.request.consent

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.profile.model.ProfileConsent

data class CreateConsentRequest(
    @field:j_2(name = "consents")
    val profileConsents: List<ProfileConsent>
)
