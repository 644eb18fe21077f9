/*
 * Describes the current device for request bodies: createFrom reads the OS SDK level, model and
 * manufacturer from android.os.Build and fixes platform to "Android", while the caller supplies
 * timezone, uuid and, optionally, app version and IP address.
 */
package com.ralremex.passenger.common.service.request.device.model

import android.os.Build
import com.squareup.moshi.Json

internal data class DeviceMetadata(
        @field:Json(name = "version")
        val version: String,

        @field:Json(name = "platform")
        val platform: String,

        @field:Json(name = "model")
        val model: String,

        @field:Json(name = "manufacturer")
        val manufacturer: String,

        @field:Json(name = "uuid")
        val uuid: String,

        @field:Json(name = "timezone")
        val timezone: String,

        @field:Json(name = "app_version")
        val appVersion: String?,

        @field:Json(name = "ip_address")
        val ipAddress: String?
) {
    companion object {
        /**
         * appVersion and ipAddress default to null, and CreateDeviceRequest.createFrom passes
         * neither of them, so its metadata leaves both null.
         */
        internal fun createFrom(appVersion: String? = null, ipAddress: String? = null, timezone: String, uuid: String) = DeviceMetadata(
                version = Build.VERSION.SDK_INT.toString(),
                platform = "Android",
                model = Build.MODEL,
                manufacturer = Build.MANUFACTURER,
                appVersion = appVersion,
                ipAddress = ipAddress,
                timezone = timezone,
                uuid = uuid
        )
    }
}
