/*
 * Moshi model for a segment whose JSON title is exposed through Titleable only after passing
 * through c_2.k.
 */
package com.ralremex.passenger.common.service.response.occupation

import com.squareup.moshi.Json as JsonName
import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.fin.Titleable

data class SegmentResponse(
    @JsonName(name = "id")
    val id: Int,
    @JsonName(name = "title")
    val segmentTitle: String,
    @JsonName(name = "type")
    val type: String
) : Titleable {
    /**
     * Recomputed on each read, so segmentTitle keeps the parsed value unchanged.
     */
    override val title: String
        get() = c_2.k(segmentTitle)

    override fun toString(): String {
        return title
    }
}
