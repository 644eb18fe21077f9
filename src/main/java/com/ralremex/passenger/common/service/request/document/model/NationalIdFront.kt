/*
 * Front-side national ID fields mapped from snake_case JSON keys. Every property is nullable but
 * has no default, so each must be passed when building it in Kotlin.
 */
package com.ralremex.passenger.common.service.request.document.model

import com.squareup.moshi.Json as JsonField

data class NationalIdFront(
    @field:JsonField(name = "country") val country: Country?,
    @field:JsonField(name = "document_number") val documentNumber: String?,
    @field:JsonField(name = "first_name") val firstName: String?,
    @field:JsonField(name = "middle_name") val middleName: String?,
    @field:JsonField(name = "last_name") val lastName: String?,
)
