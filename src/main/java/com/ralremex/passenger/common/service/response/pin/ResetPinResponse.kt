/*
 * Carries the optional temporary refresh device fingerprint returned after a pin reset.
 */
package com.ralremex.passenger.common.service.response.pin

import com.squareup.moshi.Json as JsonName

data class ResetPinResponse(
    @field:JsonName(name = "temporary_refresh_device_fingerprint")
    val temporaryRefreshDeviceFingerprint: String?
)
