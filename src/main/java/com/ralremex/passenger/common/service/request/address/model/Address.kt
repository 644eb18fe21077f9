/*
 * Moshi model of a postal address in which every field maps to a snake_case JSON key and is
 * nullable, so any part can be left unset.
 */
package com.ralremex.passenger.common.service.request.address.model

import com.squareup.moshi.Json as j_2

/**
 * Only purpose and organizationName default to null; every other argument must be passed
 * explicitly, even when it is null.
 */
data class Address (

	@j_2(name = "type")
	val type: String?,

	@j_2(name = "purpose")
	val purpose: String? = null,

	@j_2(name = "country")
	val country: String?,

	@j_2(name = "country_sub_division")
	val countrySubDivision: String?,

	@j_2(name = "building_number")
	val buildingNumber: String?,

	@j_2(name = "department")
	val department: String?,

	@j_2(name = "sub_department")
	val subDepartment: String?,

	@j_2(name = "post_code")
	val postCode: String?,

	@j_2(name = "street_name")
	val streetName: String?,

	@j_2(name = "town_name")
	val townName: String?,

	@j_2(name = "organization_name")
	val organizationName: String? = null,

	@j_2(name = "address_lines")
	val addressLines: List<String>?
)
