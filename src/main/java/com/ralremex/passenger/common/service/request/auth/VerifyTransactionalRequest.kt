/*
 * Moshi request for a transactional verification, made of service and scope strings plus a nested
 * verification object holding the session id and pin.
 */
package com.ralremex.passenger.common.service.request.auth

import com.squareup.moshi.Json as j_2

data class VerifyTransactionalRequest (

    @j_2(name = "service")
    val service: String,

    @j_2(name = "scope")
    val scope: String,

    @j_2(name = "verification")
    val verificationRequest: VerificationRequest
) {

    companion object {
        /**
         * Module-internal factory that fixes service and scope, so callers supply only the session
         * id and pin.
         */
        internal fun createVerifyTransactionalRequest(
            sessionId: String,
            pin: String
        ): VerifyTransactionalRequest {
            return VerifyTransactionalRequest(
                service = "neo",
                scope = "create-outbound-transfer",
                verificationRequest = VerificationRequest(sessionId, pin)
            )
        }
    }
}
