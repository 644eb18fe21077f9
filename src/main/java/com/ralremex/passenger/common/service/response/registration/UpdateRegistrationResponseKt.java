/*
 * Flattens a Retrofit registration response into a new result, merging the body's expiry, id,
 * profile id and verified flag with the Authorization header. Absent values default to empty
 * strings, zero and false.
 */
package com.ralremex.passenger.common.service.response.registration;

import okhttp3.Headers;
import retrofit2.Response;

public final class UpdateRegistrationResponseKt {
    public static final UpdateRegistrationResponse toUpdateRegistrationResponse(Response<UpdateRegistrationResponse> response) {
        UpdateRegistrationResponse body = response.body();
        String expiresAt = "";
        String id = "";
        String authorization = "";
        int profileId = 0;
        // True only when a body exists and reports verified; a null body gives false.
        boolean verified = !(body == null || !body.getVerified());
        Headers headers = response.raw().headers();
        String header = headers.get("Authorization");
        if (header != null)
            authorization = header;
        if (body != null) {
            String s = body.getExpiresAt();
            if (s != null)
                expiresAt = s;
        }
        if (body != null) {
            String s = body.getId();
            if (s != null)
                id = s;
        }
        if (body != null)
            profileId = body.getProfileId();
        // Example: a null body with Authorization header "abc" yields expiry "", id "", profile id
        // 0, verified false and authorization "abc".
        return new UpdateRegistrationResponse(expiresAt, id, profileId, verified, authorization);
    }
}
