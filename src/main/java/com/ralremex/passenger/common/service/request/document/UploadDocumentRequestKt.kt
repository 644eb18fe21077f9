/*
 * Converts an UploadDocumentRequest into a map of JSON keys to values using a freshly built Moshi
 * adapter.
 */
@file:JvmName("UploadDocumentRequestKt")

package com.ralremex.passenger.common.service.request.document

import com.squareup.moshi.Moshi

internal fun UploadDocumentRequest.toJson(): Map<String, Any> = Moshi.Builder()
        .build()
        .adapter(UploadDocumentRequest::class.java)
        .toJsonValue(this) as Map<String, Any>
