package com.ralremex.passenger.ui.signup.address

import com.ralremex.passenger.common.service.response.fin.Titleable

/**
 * The validity of the address fields the current-address screen marks, in the latest
 * validation (true = valid or not checked).
 */
data class AddressFormFieldsValidity(
    val district: Boolean,
    val buildingNumber: Boolean,
    val streetName: Boolean,
    val subdistrict: Boolean,
    val zipCode: Boolean
)

/** One drop-down entry of the address screens (an address type or subdivision name). */
data class AddressDropDownItem(override val title: String) : Titleable
