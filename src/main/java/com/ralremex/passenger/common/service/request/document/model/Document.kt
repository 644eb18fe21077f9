/*
 * Pairs a required document type string with optional DocumentMetadata for JSON serialization.
 */
package com.ralremex.passenger.common.service.request.document.model

import com.squareup.moshi.Json

data class Document(
        @field:Json(name = "metadata")
        val metadata: DocumentMetadata?,

        @field:Json(name = "type")
        val type: String
)
