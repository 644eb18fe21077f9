/*
 * Builds one request body with an authorization token under "token" and a credentials object under
 * "auth". The two internal factories fill that object in different ways: one with a session id and
 * pin, the other with only a refresh token. Both leave GrandCentralAuthentication's other
 * constructor parameters at their defaults.
 */
package com.ralremex.passenger.common.service.request.pin

import com.squareup.moshi.Json as JsonField

import com.ralremex.passenger.common.service.request.pin.model.GrandCentralAuthentication

data class GrandCentralAuthenticationRequest(
    @field:JsonField(name = "token")
    val authorizationToken: String,

    @field:JsonField(name = "auth")
    val authentication: GrandCentralAuthentication
) {
    companion object {
        /**
         * The identificationId argument becomes the sessionId of the auth object, paired with the
         * pin. Being internal, this factory is reachable only within this module.
         */
        internal fun createPinValidationRequest(
            identificationId: String,
            authorizationToken: String,
            pin: String
        ): GrandCentralAuthenticationRequest {
            return GrandCentralAuthenticationRequest(
                authorizationToken = authorizationToken,
                authentication = GrandCentralAuthentication(
                    sessionId = identificationId,
                    pin = pin
                )
            )
        }

        /**
         * Only refreshToken is set here, so sessionId and pin keep whatever defaults
         * GrandCentralAuthentication declares.
         */
        internal fun createRefreshTokenValidationRequest(
            authorizationToken: String,
            refreshToken: String
        ): GrandCentralAuthenticationRequest {
            return GrandCentralAuthenticationRequest(
                authorizationToken = authorizationToken,
                authentication = GrandCentralAuthentication(
                    refreshToken = refreshToken
                )
            )
        }
    }
}
