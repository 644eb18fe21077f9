/*
 * Converts an identification update response into an UpdateIdentification that carries only the
 * response's id.
 */
package com.ralremex.passenger.data.model.data;

import com.ralremex.passenger.common.service.response.identification.UpdateIdentificationResponse;

public final class UpdateIdentificationKt {
    public static final UpdateIdentification toUpdateIdentification(UpdateIdentificationResponse response) {
        return new UpdateIdentification(response.getId());
    }
}
