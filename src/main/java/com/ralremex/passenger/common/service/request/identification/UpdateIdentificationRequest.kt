/*
 * Builds the body for submitting an OTP, nesting an Identification under the "identification" JSON
 * key.
 */
package com.ralremex.passenger.common.service.request.identification

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.identification.model.Identification

internal data class UpdateIdentificationRequest(
    @field:j_2("identification")
    val identification: Identification
) {
    companion object {
        /**
         * Mobile keeps its null default; only otp is filled.
         */
        internal fun createFrom(otp: String): UpdateIdentificationRequest =
            UpdateIdentificationRequest(identification = Identification(otp = otp))
    }
}
