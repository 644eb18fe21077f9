/*
 * Holds a nullable detail message mapped from the detail key.
 */
package com.ralremex.passenger.common.service.response.error

import com.squareup.moshi.Json as JsonName

data class Error(
    @JsonName(name = "detail")
    val detail: String?
)
