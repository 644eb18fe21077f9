/*
 * Rebuilds an ExchangeTokenResponse from a Retrofit response, taking the expiry from the parsed
 * body and the token from the raw Authorization header.
 */
package com.ralremex.passenger.common.service.response.auth;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import retrofit2.Response;

public final class ExchangeTokenResponseKt {

    public static final ExchangeTokenResponse toExchangeTokenResponse(Response<ExchangeTokenResponse> toExchangeTokenResponse) {
        Intrinsics.checkNotNullParameter(toExchangeTokenResponse, "<this>");
        ExchangeTokenResponse body = toExchangeTokenResponse.body();
        String expiresAt = body != null ? body.getExpiresAt() : null;
        // A missing body or expiry, like a missing header, becomes "", so neither field of the
        // result is null.
        if (expiresAt == null) {
            expiresAt = "";
        }
        Headers headers = toExchangeTokenResponse.raw().headers();
        String str = headers.get("Authorization");
        if (str == null) {
            str = "";
        }
        return new ExchangeTokenResponse(expiresAt, str);
    }
}
