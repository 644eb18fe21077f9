package com.ralremex.passenger.ui.signup.address

import app.ui.binding.ConsentItemBinding
import app.ui.binding.DetailItemBinding
import app.ui.binding.DocumentItemBinding
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout

/*
 * The address form of fragment_base_address is held in the shared merged bindings that
 * BaseAddressFragment.createViewBinding builds: a DocumentItemBinding of kind 6 (country, foreign
 * sub-form, Thai sub-form), the foreign sub-form in a ConsentItemBinding and the Thai one in a
 * DetailItemBinding (kind 5). The address screens read those slots under the names of their views;
 * these properties give each slot that name, in the order createViewBinding fills them.
 */

val DocumentItemBinding.country: AppAutoCompleteTextInputLayout get() = redoButton as AppAutoCompleteTextInputLayout
val DocumentItemBinding.foreignSub: ConsentItemBinding get() = useButton as ConsentItemBinding
val DocumentItemBinding.thaiSub: DetailItemBinding get() = documentView as DetailItemBinding
val DocumentItemBinding.lForeignSubAddress: ConsentItemBinding get() = foreignSub
val DocumentItemBinding.lThaiSubAddress: DetailItemBinding get() = thaiSub

// Foreign sub-form (lForeignSubAddress).
val ConsentItemBinding.stateOrProvinceInput: AppAutoCompleteTextInputLayout get() = stateOrProvinceView as AppAutoCompleteTextInputLayout
val ConsentItemBinding.additionalAddressInput: AppEditTextInputLayout get() = additionalAddressView as AppEditTextInputLayout
val ConsentItemBinding.cityInput: AppEditTextInputLayout get() = districtView as AppEditTextInputLayout
val ConsentItemBinding.addressContentInput: AppEditTextInputLayout get() = streetDetailsView as AppEditTextInputLayout
val ConsentItemBinding.zipCodeInput: AppEditTextInputLayout get() = postCodeView as AppEditTextInputLayout
val ConsentItemBinding.aetilCompanyName: AppEditTextInputLayout get() = organizationView as AppEditTextInputLayout

// Thai sub-form (lThaiSubAddress), in the slots address.AddressResultConsumer reads them from
// (building name, district, sub-district, building number, house number, street, province, zip
// code, company name). The form's own names follow what each field feeds (AddressTextCallback):
// streetInput feeds the building number (kind 1), addressContentInput the street (kind 3),
// subDistrictInput the province (ThaiSubAddressTextWatcher kind 0) and provinceInput the sub-district
// (BaseAddressTextWatcher variant 0).
val DetailItemBinding.districtInput: AppAutoCompleteTextInputLayout get() = subtitleView as AppAutoCompleteTextInputLayout
val DetailItemBinding.provinceInput: AppAutoCompleteTextInputLayout get() = valueView as AppAutoCompleteTextInputLayout
val DetailItemBinding.subDistrictInput: AppAutoCompleteTextInputLayout get() = imageView as AppAutoCompleteTextInputLayout
val DetailItemBinding.buildingNameInput: AppEditTextInputLayout get() = labelView as AppEditTextInputLayout
val DetailItemBinding.addressContentInput: AppEditTextInputLayout get() = iconView as AppEditTextInputLayout
val DetailItemBinding.houseNumberInput: AppEditTextInputLayout get() = dividerView as AppEditTextInputLayout
val DetailItemBinding.streetInput: AppEditTextInputLayout get() = groupView as AppEditTextInputLayout
val DetailItemBinding.zipCodeInput: AppEditTextInputLayout get() = extraView as AppEditTextInputLayout
val DetailItemBinding.aetilCompanyName: AppEditTextInputLayout get() = actionView as AppEditTextInputLayout
