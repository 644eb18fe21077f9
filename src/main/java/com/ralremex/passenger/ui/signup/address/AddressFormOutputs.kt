package com.ralremex.passenger.ui.signup.address

import com.ralremex.passenger.common.service.response.country.CountryResponse
import io.reactivex.rxjava3.core.Observable

/**
 * The form streams BaseAddressFragment reads through AddressViewModel.addressForm. They
 * are the view model's own streams; `subdivisions` is the country list the country field shows
 * (the view model's `subdivisions` is the Thai subdivision list, hence this separate view).
 */
class AddressFormOutputs(val viewModel: AddressViewModel) {
    val enableNextStepButton get() = viewModel.enableNextStepButton
    val error get() = viewModel.error
    /** The saved address the resume callback found (AddressResultConsumer kind 1 fills the form from it). */
    val addressUiModel get() = viewModel.submitResultSubject.saved
    @Suppress("UNCHECKED_CAST")
    val subdivisions: Observable<List<CountryResponse>> get() = viewModel.loadedSubject as Observable<List<CountryResponse>>
    val provinceList get() = viewModel.provinceList
    val districtMap get() = viewModel.districtMap
    val subDistrictMap get() = viewModel.subDistrictMap
    val formFields get() = viewModel.formFields
    val enableField get() = viewModel.enableField
}
