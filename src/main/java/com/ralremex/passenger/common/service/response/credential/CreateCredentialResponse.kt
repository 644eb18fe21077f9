/*
 * Holds the numeric id and string uid returned after creating a credential.
 */
package com.ralremex.passenger.common.service.response.credential

import com.squareup.moshi.Json as JsonName

data class CreateCredentialResponse(
    @JsonName(name = "id") val id: Int,
    @JsonName(name = "uid") val uid: String,
)
