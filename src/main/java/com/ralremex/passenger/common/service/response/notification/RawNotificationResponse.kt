/*
 * Moshi models for one page of notifications: the top-level object pairs the data list with meta,
 * whose total_pages field carries the page count.
 */
package com.ralremex.passenger.common.service.response.notification

import com.squareup.moshi.Json as JsonName

data class RawNotificationResponse(
    @JsonName(name = "data")
    val data: List<NotificationResponse>,
    @JsonName(name = "meta")
    val meta: MetaResponse
) {
    data class MetaResponse(
        @JsonName(name = "total_pages")
        val totalPages: Int
    )

    /**
     * Holds one notification's text fields, its raw insertion timestamp string and a view count.
     */
    data class NotificationResponse(
        @JsonName(name = "id")
        val id: Int,
        @JsonName(name = "resource")
        val resource: ResourceResponse,
        @JsonName(name = "content")
        val content: String,
        @JsonName(name = "inserted_at")
        val insertedAt: String,
        @JsonName(name = "title")
        val title: String,
        @JsonName(name = "views")
        val views: Int
    )

    /**
     * Links a notification to a resource by string id and type label.
     */
    data class ResourceResponse(
        @JsonName(name = "id")
        val id: String,
        @JsonName(name = "type")
        val type: String
    )
}
