/*
 * Describes one profile contact parsed from JSON, with helpers that classify it by its type text
 * and check it for blank fields.
 */
package com.ralremex.passenger.common.service.response.profile

import com.squareup.moshi.Json as JsonName

data class ContactResponse(
        @field:JsonName(name = "endpoint")
        val endpoint: String,
        @field:JsonName(name = "id")
        val id: Int,
        @field:JsonName(name = "type")
        val type: String
) {
    fun isMobileType() = type == "mobile"
    fun isEmailType() = type == "email"
    /**
     * True if endpoint or type is empty or only whitespace; id is not checked.
     */
    val areAnyFieldsBlank: Boolean
        get() = listOf(endpoint, type).any { it.isBlank() }
}
