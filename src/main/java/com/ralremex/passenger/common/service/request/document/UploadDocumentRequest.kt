/*
 * Holds a document upload body made of a template id, a notify URL and a DocumentParam serialized
 * under "params"; toJson turns it into a map.
 */
package com.ralremex.passenger.common.service.request.document

import com.squareup.moshi.Json
import com.ralremex.passenger.common.service.request.document.model.DocumentParam

internal data class UploadDocumentRequest(
        @field:Json(name = "template_id")
        val templateId: String,

        @field:Json(name = "notify_url")
        val notifyUrl: String,

        @field:Json(name = "params")
        val documentParam: DocumentParam
)
