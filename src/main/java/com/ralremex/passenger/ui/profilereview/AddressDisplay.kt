package com.ralremex.passenger.ui.profilereview

import com.ralremex.passenger.data.model.uimodel.AddressUiModel

/**
 * Added: the display address as the property the profile review screen reads
 * (AddressUiModel declares it as the function getAddressToDisplay, which Kotlin does not read as a property).
 */
val AddressUiModel.addressToDisplay: String
    get() = getAddressToDisplay()
