/*
 * Payload that pairs a Document with a token string under the JSON keys document and token.
 */
package com.ralremex.passenger.common.service.request.document.model

import com.squareup.moshi.Json as JsonField

data class DocumentParam(
    @field:JsonField(name = "document") val document: Document,
    @field:JsonField(name = "token") val token: String,
)
