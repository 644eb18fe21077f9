/*
 * Request body that wraps one Credential under the JSON key "credential".
 */
package com.ralremex.passenger.common.service.request.credential

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.credential.model.Credential

data class CreateCredentialRequest(
    @field:j_2(name = "credential")
    val credential: Credential
) {
    companion object {
        /**
         * Passes the pin and its confirmation straight through; whether they match is not checked
         * here.
         */
        internal fun fromPin(pin: String, pinConfirmation: String) =
            CreateCredentialRequest(Credential(pin, pinConfirmation))
    }
}
