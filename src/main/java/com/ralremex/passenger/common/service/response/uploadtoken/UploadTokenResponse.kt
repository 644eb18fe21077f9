/*
 * Holds the single token string read from the JSON key "token".
 */
package com.ralremex.passenger.common.service.response.uploadtoken

import com.squareup.moshi.Json as JsonName

data class UploadTokenResponse(
    @field:JsonName(name = "token") val token: String
)
