/*
 * Carries one fingerprint string, read from the fingerprint key.
 */
package com.ralremex.passenger.common.service.response.device

import com.squareup.moshi.Json as JsonName

data class DeviceResponse(
    @JsonName(name = "fingerprint") val fingerprint: String
)
