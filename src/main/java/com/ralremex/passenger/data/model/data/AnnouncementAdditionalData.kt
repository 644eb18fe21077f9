/*
 * Holds extra announcement fields read by Moshi from the JSON keys thumbnail, title and content.
 * @Keep preserves the class when code shrinking runs.
 */
package com.ralremex.passenger.data.model.data

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

@Keep
data class AnnouncementAdditionalData(
    @field:JsonName(name = "thumbnail") val thumbnail: String,
    @field:JsonName(name = "title") val title: String,
    @field:JsonName(name = "content") val content: String,
)
