/*
 * Groups a sub-district, district and province, each carrying a display name and an English name,
 * with a numeric zipcode.
 */
package com.ralremex.passenger.data.model.uimodel

data class ThailandSubdivisionUiModel(
    val subDistrict: Constituent,
    val district: Constituent,
    val province: Constituent,
    val zipcode: Int
) {
    data class Constituent(
        val displayName: String,
        val englishName: String
    )
}
