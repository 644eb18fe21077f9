/*
 * Holds the list of messages read from a JSON object's mobile key.
 */
package com.ralremex.passenger.data.entity

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

@Keep
data class Error(

	@field:JsonName(name = "mobile")
	val mobile: List<String>?

)
