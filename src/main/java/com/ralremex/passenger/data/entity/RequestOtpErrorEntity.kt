/*
 * Reads the errors key into an Error and exposes its first mobile message, or an empty string.
 */
package com.ralremex.passenger.data.entity

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

@Keep
data class RequestOtpErrorEntity(

	@field:JsonName(name = "errors")
	val error: Error?

) {
	val apiErrorMessages : String
		get() = error?.mobile?.firstOrNull() ?: ""
}
