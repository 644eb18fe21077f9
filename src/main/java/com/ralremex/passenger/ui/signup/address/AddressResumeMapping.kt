package com.ralremex.passenger.ui.signup.address

import app.optional.OptionalValue
import com.ralremex.passenger.data.model.form.AddressFormInput
import com.ralremex.passenger.data.model.uimodel.AddressUiModel

/**
 * Added: the saved address the resume request answers with, as the form's input. An optional
 * holder is unwrapped; anything that is not an address gives an empty form.
 */
fun Any?.toAddressFormInput(): AddressFormInput {
    val address = (if (this is OptionalValue) value else this) as? AddressUiModel ?: return AddressFormInput()
    return AddressFormInput(
        id = address.id.toString(),
        addressType = address.type,
        purpose = address.purpose,
        houseNumber = address.houseNumber,
        streetName = address.streetName,
        buildingName = address.buildingName,
        buildingNumber = address.buildingNumber,
        subDistrict = address.subDistrict,
        district = address.district,
        province = address.province,
        zipCode = address.postCode,
        countryName = address.country,
        organizationName = address.organizationName,
        addressContent = address.streetDetails,
        additionalAddress = address.additionalAddress
    )
}
