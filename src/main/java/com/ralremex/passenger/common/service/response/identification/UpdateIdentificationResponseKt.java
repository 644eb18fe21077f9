/*
 * Rebuilds an update-identification result from a Retrofit response body. A missing body or id
 * gives an empty id, and a missing body gives verified false.
 */
package com.ralremex.passenger.common.service.response.identification;

import retrofit2.Response;

public final class UpdateIdentificationResponseKt {
    public static final UpdateIdentificationResponse toUpdateIdentificationResponse(Response<UpdateIdentificationResponse> response) {
        UpdateIdentificationResponse body = response.body();
        String id;
        if (body == null || (id = body.getId()) == null)
            id = "";
        boolean verified = body != null ? body.getVerified() : false;
        return new UpdateIdentificationResponse(id, verified);
    }
}
