/*
 * Rebuilds a SetupProfileResponse from a Retrofit response. Five values come from the parsed body
 * and the token comes from the raw Authorization header, all passed in the constructor's order.
 */
package com.ralremex.passenger.common.service.response.auth;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

import okhttp3.Headers;

import retrofit2.Response;

public final class SetupProfileResponseKt {

    public static final SetupProfileResponse toSetupProfileResponse(Response<SetupProfileResponse> toSetupProfileResponse) {
        Intrinsics.checkNotNullParameter(toSetupProfileResponse, "<this>");
        SetupProfileResponse body = toSetupProfileResponse.body();

        // Every body read is guarded, so a null body still yields a response: the list falls back
        // to an empty list and the strings to "".
        List emptyList = null;
        if (body != null) {
            emptyList = body.getCredentialProviders();
        }
        List credentialProviders;
        if (emptyList == null) {
            credentialProviders = CollectionsKt.emptyList();
        } else {
            credentialProviders = emptyList;
        }

        String currentState = null;
        if (body != null) {
            currentState = body.getCurrentState();
        }
        if (currentState == null) {
            currentState = "";
        }

        String expiresAt = null;
        if (body != null) {
            expiresAt = body.getExpiresAt();
        }
        if (expiresAt == null) {
            expiresAt = "";
        }

        // Unlike the other fields, the id stays null when the body or its id is missing.
        Integer num = null;
        if (body != null) {
            num = body.getId();
        }

        String refreshToken = null;
        if (body != null) {
            refreshToken = body.getRefreshToken();
        }
        if (refreshToken == null) {
            refreshToken = "";
        }

        // The header comes from the raw HTTP response, so it is read even when the body is null; a
        // missing header becomes "".
        Headers headers = toSetupProfileResponse.raw().headers();
        String str = headers.get("Authorization");
        if (str == null) {
            str = "";
        }
        return new SetupProfileResponse(credentialProviders, currentState, expiresAt, num, refreshToken, str);
    }
}
