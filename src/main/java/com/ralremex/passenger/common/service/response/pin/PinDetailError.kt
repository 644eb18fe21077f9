/*
 * Wraps the errors object of a pin error response and exposes its first message.
 */
package com.ralremex.passenger.common.service.response.pin

import com.squareup.moshi.Json as JsonName

data class PinDetailError(
    @field:JsonName(name = "errors")
    val error: Error?
){
    /**
     * Empty string when errors, the pin list or its first item is missing.
     */
    val apiErrorMessage get() = error?.pin?.firstOrNull() ?: ""
}
