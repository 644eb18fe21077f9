/*
 * Maps a person's profile JSON into mostly nullable fields and derives two values from them. A
 * display name is built by concatenating the first, middle and last names. An income range is
 * parsed from the two salary strings. Both values are recomputed on every access instead of being
 * stored.
 */
package com.ralremex.passenger.common.service.response.person

import com.squareup.moshi.Json as JsonName
import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.nationality.NationalityResponse
import kotlin.Pair as AddressListEvent

data class PersonResponse constructor (
	@JsonName(name = "id") val id: Int,
	@JsonName(name = "first_name") val firstName: String?,
	@JsonName(name = "last_name") val lastName: String?,
	@JsonName(name = "middle_name") val middleName: String?,
	@JsonName(name = "gender") val gender: String?,
	@JsonName(name = "date_of_birth") val dateOfBirth: String?,
	@JsonName(name = "marital_status") val maritalStatus: String?,
	@JsonName(name = "nationality") val nationality: NationalityResponse?,
	@JsonName(name = "occupation") val occupation: String?,
	@JsonName(name = "occupation_freetext") val occupationFreeText: String?,
	@JsonName(name = "residential_status") val residentialStatus: String?,
	@JsonName(name = "salary_from") val salaryFrom: String?,
	@JsonName(name = "salary_to") val salaryTo: String?,
) {
	// A last name containing "-" is treated as a placeholder and left out
	val fullDisplayName
		get() = buildString {
			// A null first name adds nothing to the display name.
			append(firstName ?: "")
			append(c_2.l(middleName))
			// Because the test is != true, a null last name still reaches c_2.l. Only a non-null
			// last name containing a hyphen is replaced by an empty string.
			append(if (lastName?.contains("-", false) != true)  c_2.l(lastName) else "")
		}

	/**
	 * Gives null unless both bounds are present. For example, "1000" and "2500" give
	 * AddressListEvent(1000, 2500), while a non-numeric string makes toInt throw
	 * NumberFormatException.
	 */
	val income
		get() = if (salaryFrom != null && salaryTo != null)  AddressListEvent(salaryFrom.toInt() ,salaryTo.toInt()) else null
}
