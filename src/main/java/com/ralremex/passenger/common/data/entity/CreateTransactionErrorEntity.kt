/*
 * Moshi maps the transaction-creation error body: an error code, plus details carrying a single id
 * string.
 */
package com.ralremex.passenger.common.data.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json as JsonName

@Keep
data class CreateTransactionErrorEntity(
    @JsonName(name = "code") val code: String,
    @JsonName(name = "details") val details: Details,
) {
    @Keep
    data class Details(@JsonName(name = "id") val id: String)
}
