/*
 * Moshi-mapped stored address where id, type, country, post code, address lines and both
 * timestamps are required, while most finer parts are nullable.
 */
package com.ralremex.passenger.common.service.response.address

import com.squareup.moshi.Json as j_2

/**
 * shouldBeCheck has no Json name and defaults to false; the one-argument copy overload returns a
 * new instance with only that flag changed, so copy(true) keeps id and every other field.
 */
data class AddressResponse(
    @j_2(name = "id")
    val id: Int,
    @j_2(name = "type")
    val type: String,
    @j_2(name = "purpose")
    val purpose: String? = null,
    @j_2(name = "country")
    val country: String,
    @j_2(name = "post_code")
    val postCode: String,
    @j_2(name = "street_name")
    val streetName: String?,
    @j_2(name = "country_sub_division")
    val countrySubDivision: String?,
    @j_2(name = "address_lines")
    val addressLines: List<String>,
    @j_2(name = "building_number")
    val buildingNumber: String?,
    @j_2(name = "department")
    val department: String?,
    @j_2(name = "sub_department")
    val subDepartment: String?,
    @j_2(name = "town_name")
    val townName: String?,
    @j_2(name = "organization_name")
    val organizationName: String? = null,
    @j_2(name = "inserted_at")
    val insertedAt: String,
    @j_2(name = "updated_at")
    val updatedAt: String,
    val shouldBeCheck: Boolean = false
) {
    /** The address flow marks a stored address that equals the current one under this name. */
    fun copy(isSame: Boolean): AddressResponse = copy(shouldBeCheck = isSame)
}
