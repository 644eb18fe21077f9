/*
 * Builds an authentication result from a Retrofit response, taking the id and expiry from the body
 * and the token from the raw HTTP headers. A missing body, field or header becomes an empty
 * string.
 */
package com.ralremex.passenger.common.service.response.pin;

import okhttp3.Headers;
import retrofit2.Response;

public final class GrandCentralAuthenticationResponseKt {
    public static final GrandCentralAuthenticationResponse toGrandCentralValidationResponse(Response<GrandCentralAuthenticationResponse> response) {
        GrandCentralAuthenticationResponse body = response.body();
        String id = "";
        if (body != null) {
            String str = body.getId();
            if (str != null)
                id = str;
        }
        String expiresAt = "";
        if (body != null) {
            String str = body.getExpiresAt();
            if (str != null)
                expiresAt = str;
        }
        Headers headers = response.raw().headers();
        // okhttp Headers.get matches the name case-insensitively and returns the last value when
        // the header repeats.
        String authorization = headers.get("Authorization");
        if (authorization == null)
            authorization = "";
        // The constructor takes expiry first, then id, then the Authorization value.
        return new GrandCentralAuthenticationResponse(expiresAt, id, authorization);
    }
}
