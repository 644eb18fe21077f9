/*
 * Contact with a kind and an endpoint, both nullable, keyed "type" and "endpoint".
 */
package com.ralremex.passenger.common.service.request.contact.model

import com.squareup.moshi.Json as j_2

data class Contact(
    @field:j_2(name = "type")
    val type: String?,
    @field:j_2(name = "endpoint")
    val endpoint: String?
)
