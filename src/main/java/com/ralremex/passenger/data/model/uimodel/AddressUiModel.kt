/*
 * Holds one address for the UI along with views derived from it. streetDetails and
 * additionalAddress are fixed from addressLines when the object is built, while the two getters
 * are recomputed on each read. Because all four are declared in the body, none of them take part
 * in equals or hashCode.
 */
package com.ralremex.passenger.data.model.uimodel

import com.bumptech.glide.c_2
import text.StringUtils
import text.UserDataStore
import app.util2.CollectionUtils

data class AddressUiModel(
    val id: Int,
    val type: String,
    val purpose: String,
    val organizationName: String,
    val country: String,
    val postCode: String,
    val streetName: String,
    val province: String,
    val addressLines: List<String>,
    val buildingNumber: String,
    val buildingName: String,
    val houseNumber: String,
    val subDistrict: String,
    val district: String,
    val shouldBeCheck: Boolean = false,
) {
    /**
     * An empty addressLines gives an empty string here instead of an index error.
     */
    val streetDetails = if (addressLines.isNotEmpty()) addressLines[0] else ""

    // Second address line with the district, province and post code part removed
    val additionalAddress = UserDataStore.format(
        2,
        StringUtils.replace(
            if (addressLines.isNotEmpty() && addressLines.size == 2) {
                // Only a list of exactly two lines supplies input; any other count gives an empty
                // string.
                addressLines[1]
            } else {
                ""
            },
            c_2.p(CollectionUtils.toList(arrayOf(district, province, postCode)), " "),
            "",
        ),
    )

    val addressToDisplay: String get() = c_2.p(
        CollectionUtils.toList(
            arrayOf(addressLines.firstOrNull().orEmpty(), streetName, province, country, postCode)
        ),
        ", ",
    )

    val areMandatoryFieldsNotEmpty: Boolean
        get() {
            val mandatoryFields = CollectionUtils.toList(
                arrayOf(type, country, postCode, streetName, province, buildingName, houseNumber, subDistrict, district)
            )
            // Each of the nine listed fields must pass c_2.m, and at least one address line must
            // exist; purpose, organizationName and buildingNumber are not checked.
            return mandatoryFields.all { c_2.m(it) } && addressLines.isNotEmpty()
        }
}
