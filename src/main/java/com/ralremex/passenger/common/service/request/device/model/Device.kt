package com.ralremex.passenger.common.service.request.device.model

import com.squareup.moshi.Json

/**
 * The device of a create-device request: only its metadata is sent.
 */
internal data class Device(
    @field:Json(name = "metadata")
    val metadata: DeviceMetadata
)
