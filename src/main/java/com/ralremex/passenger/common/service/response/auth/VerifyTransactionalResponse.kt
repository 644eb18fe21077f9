/*
 * Moshi maps the single token field of a transactional verification reply.
 */
package com.ralremex.passenger.common.service.response.auth

import com.squareup.moshi.Json

data class VerifyTransactionalResponse(
    @field:Json(name = "token")
    val token: String,
)
