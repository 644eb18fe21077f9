package com.ralremex.passenger.common.service.response.error

import json.JsonName

/**
 * The detail is nullable, so callers must handle a missing message.
 */
data class Error(
    @JsonName(name = "detail")
    val detail: String?
)
