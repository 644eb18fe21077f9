/*
 * Wraps an Error decoded from the errors key.
 */
package com.ralremex.passenger.common.service.response.error

import com.squareup.moshi.Json as JsonName

data class SingleDetailError(@JsonName(name = "errors") val error: Error?) {
    /**
     * Empty when error or detail is null.
     */
    val apiErrorMessage: String get() = error?.detail ?: ""
}
