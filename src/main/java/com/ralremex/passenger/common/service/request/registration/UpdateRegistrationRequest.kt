/*
 * Request body that nests a Registration under the JSON key registration and is built from an otp
 * value.
 */
package com.ralremex.passenger.common.service.request.registration

import com.squareup.moshi.Json as j_2

import com.ralremex.passenger.common.service.request.registration.model.Registration

data class UpdateRegistrationRequest(
    @field:j_2(name = "registration")
    val registration: Registration
) {
    companion object {
        /**
         * Sets only otp on the Registration, leaving mobile at its null default.
         */
        internal fun createFrom(otp: String) =
            UpdateRegistrationRequest(
                Registration(otp = otp)
            )
    }
}
