/*
 * Models a JSON error body whose errors object lists messages for name and profile_id keys. Every
 * field defaults to null, so code can build it with any subset of them.
 */
package com.ralremex.passenger.data.entity

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

@Keep
data class RegistrationErrorEntity(

	@field:JsonName(name = "errors")
	val errors: Errors?

) {

	@Keep
	data class Errors(

		@field:JsonName(name = "first_name")
		val firstName: List<String>? = null,
		@field:JsonName(name = "middle_name")
		val middleName: List<String>? = null,
		@field:JsonName(name = "last_name")
		val lastName: List<String>? = null,
		@field:JsonName(name = "profile_id")
		val profileId: List<String>? = null

	)

}
