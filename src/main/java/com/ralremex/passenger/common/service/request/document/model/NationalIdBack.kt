/*
 * Holds one nullable document number, read from the document_number JSON key.
 */
package com.ralremex.passenger.common.service.request.document.model

import com.squareup.moshi.Json as JsonField

data class NationalIdBack(
    @field:JsonField(name = "document_number") val documentNumber: String?,
)
