/*
 * Builds the JSON request body that nests device details under a "device" key: createFrom passes
 * timezone and uuid on to DeviceMetadata.createFrom, which fills in the remaining fields from the
 * running device.
 */
package com.ralremex.passenger.common.service.request.device

import com.squareup.moshi.Json
import com.ralremex.passenger.common.service.request.device.model.Device
import com.ralremex.passenger.common.service.request.device.model.DeviceMetadata

internal data class CreateDeviceRequest(
        @field:Json(name = "device")
        val device: Device
) {
    companion object {
        internal fun createFrom(timezone: String, uuid: String) = CreateDeviceRequest(
                device = Device(
                        metadata = DeviceMetadata.createFrom(
                                timezone = timezone,
                                uuid = uuid
                        )
                )
        )
    }
}
