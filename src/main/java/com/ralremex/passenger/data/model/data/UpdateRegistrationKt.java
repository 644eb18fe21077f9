/*
 * Converts a registration update response into an UpdateRegistration, keeping the token, id and
 * profile id, and turning the expiry text into a Date.
 */
package com.ralremex.passenger.data.model.data;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.common.service.response.registration.UpdateRegistrationResponse;

import java.util.Date;

public final class UpdateRegistrationKt {
    public static final UpdateRegistration toUpdateRegistration(UpdateRegistrationResponse response) {
        Date expiresAt = c_2.x(response.getExpiresAt(), "UTC", "yyyy-MM-dd'T'HH:mm:ss'Z'");
        // A null expiry result falls back to new Date(), so the expiry becomes the moment of
        // mapping.
        return new UpdateRegistration(
                response.getAuthorizationToken(),
                response.getId(),
                expiresAt == null ? new Date() : expiresAt,
                response.getProfileId());
    }
}
