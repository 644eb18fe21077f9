/*
 * Request body that nests a Registration object under the JSON key registration.
 */
package com.ralremex.passenger.common.service.request.registration

import com.squareup.moshi.Json as j_2

import com.ralremex.passenger.common.service.request.registration.model.Registration

data class CreateRegistrationRequest(
    @field:j_2(name = "registration")
    val registration: Registration
) {

    companion object {
        /**
         * Builds a body whose Registration carries only mobile, so otp keeps its null default.
         */
        internal fun fromMobileNumber(mobile: String) = CreateRegistrationRequest(
            Registration(mobile = mobile)
        )
    }

}
