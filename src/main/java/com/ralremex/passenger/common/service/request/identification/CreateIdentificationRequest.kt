/*
 * Wraps a mobile number in a request body whose single "identification" JSON key holds an
 * Identification.
 */
package com.ralremex.passenger.common.service.request.identification

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.identification.model.Identification

internal data class CreateIdentificationRequest(
    @field:j_2("identification")
    val identification: Identification
) {
    companion object {
        /**
         * Only mobile is set here; otp keeps its null default.
         */
        internal fun fromMobileNumber(mobile: String): CreateIdentificationRequest =
            CreateIdentificationRequest(identification = Identification(mobile = mobile))
    }
}
