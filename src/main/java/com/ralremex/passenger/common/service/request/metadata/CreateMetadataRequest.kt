/*
 * Builds a request body that places a DeviceMetadata under the "metadata" JSON key.
 */
package com.ralremex.passenger.common.service.request.metadata

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.device.model.DeviceMetadata

internal data class CreateMetadataRequest(
    @field:j_2("metadata")
    val metadata: DeviceMetadata
) {
    companion object {
        /**
         * Passes the four strings on to DeviceMetadata.createFrom in the same order, so the
         * argument order here must match that factory's.
         */
        internal fun createFrom(
            appVersion: String,
            ipAddress: String,
            timezone: String,
            uuid: String
        ) = CreateMetadataRequest(
            metadata = DeviceMetadata.createFrom(appVersion, ipAddress, timezone, uuid)
        )
    }
}
