/*
 * Moshi-mapped row that pairs province, district and sub-district codes with their names and their
 * _en variants, plus a zipcode.
 */
package com.ralremex.passenger.common.service.response.address

import com.squareup.moshi.Json as j_2

/**
 * All ten fields are required; codes and zipcode are Int, so leading zeros are not kept.
 */
data class ThailandSubdivision(
    @j_2(name = "province_code") val provinceCode: Int,
    @j_2(name = "district_code") val districtCode: Int,
    @j_2(name = "sub_district_code") val subDistrictCode: Int,
    @j_2(name = "sub_district") val subDistrict: String,
    @j_2(name = "sub_district_en") val subDistrictEn: String,
    @j_2(name = "district") val district: String,
    @j_2(name = "district_en") val districtEn: String,
    @j_2(name = "province") val province: String,
    @j_2(name = "province_en") val provinceEn: String,
    @j_2(name = "zipcode") val zipcode: Int
)
