/*
 * Handles a loaded result and picks its behaviour from the callbackIndex given at construction.
 * Index 0 takes a Triple of constant response, optional saved address and subdivision list. It
 * fills the subdivisions, publishes a province map, and remaps a saved Thai address through lookup
 * maps before storing it as the submit result. It then writes the form state back, publishes the
 * address types and falls back to a "residential" search when no type is stored. Any other index
 * publishes a string list and then resumes at the destination.
 */
package address

import com.ralremex.passenger.common.service.response.constant.ConstantResponse
import com.ralremex.passenger.data.model.form.AddressFormInput
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.uimodel.AddressUiModel
import com.ralremex.passenger.data.model.uimodel.ThailandSubdivisionUiModel
import com.ralremex.passenger.ui.signup.address.AddressViewModel
import app.optional.OptionalValue
import app.ui.util.UiUtils

/**
 * Handles the data loaded for the address screen.
 * Capture[viewModel, destination, callbackIndex]:
 *   case 0 – stores the Thailand subdivisions and province names, fills the form from the
 *            saved address if there is one and publishes the address types
 *   other  – stores the loaded list and resumes at the given destination
 */
internal class AddressDataCallback(
    private val viewModel: AddressViewModel,
    private val destination: ResumeDestination,
    private val callbackIndex: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (callbackIndex) {
            0 -> {
                // The cast checks only that the result is a Triple; wrong element types fail
                // later, when each element is used.
                val data = result as Triple<
                        ConstantResponse,
                        OptionalValue,
                        List<ThailandSubdivisionUiModel>>
                val constantResponse = data.first
                val addressOpt = data.second
                val subdivisions = data.third

                UiUtils.replaceContents(viewModel.subdivisions, subdivisions)

                // Maps each subdivision's province display name to its English name, so a display
                // name "X" with English name "Y" gives the entry "X" to "Y"; for duplicate display
                // names the later subdivision wins.
                val provinceMap = subdivisions
                    .associate { it.province.displayName to it.province.englishName }
                    .also { viewModel.provinceMapSubject.onNext(it) }

                var currentFormState = viewModel.formState.c0()

                (addressOpt.value as AddressUiModel?)?.let { matchedAddress ->
                    val updatedAddress: AddressUiModel

                    if (matchedAddress.country == "Thailand") {
                        // Replaces the saved province by its provinceMap entry, so a saved "X"
                        // becomes "Y" when the map holds "X" to "Y".
                        val provinceUi = matchedAddress.copy(
                            province = AddressViewModel.getOrEmpty(provinceMap, matchedAddress.province))

                        // The district map is built from the already remapped province, so this
                        // lookup must run after the province step.
                        val districtValue = AddressViewModel.getOrEmpty(
                            viewModel.buildDistrictMap(provinceUi.province), matchedAddress.district)

                        val districtUi = provinceUi.copy(district = districtValue)

                        // This map is built from the saved, unmapped province together with the
                        // remapped district.
                        val subdistrictValue = AddressViewModel.getOrEmpty(
                            viewModel.buildSubDistrictMap(matchedAddress.province, districtUi.district),
                            matchedAddress.subDistrict)

                        updatedAddress = districtUi.copy(subDistrict = subdistrictValue)
                    } else {
                        updatedAddress = matchedAddress
                            .copy(province = matchedAddress.province)
                            .copy(district = matchedAddress.district)
                    }

                    updatedAddress.also { viewModel.submitResultSubject.set(it) }

                    val formInput = currentFormState as AddressFormInput
                    // The saved address id is copied into the form only when the form's purpose
                    // equals the address purpose; otherwise the form keeps its own id.
                    if (formInput.purpose == matchedAddress.purpose) {
                        currentFormState = formInput.copy(id = matchedAddress.id.toString())
                    } else {
                        currentFormState = formInput
                    }

                    viewModel.onSearchInput(com.bumptech.glide.c_2.k(matchedAddress.type))
                }

                // Runs whether or not a saved address was found, so the ADDRESS destination always
                // ends with the country "Thailand" in the form.
                if (destination == ResumeDestination.ADDRESS) {
                    viewModel.subDistrictListSubject.set("Thailand")
                    currentFormState = (currentFormState as AddressFormInput).copy(countryName = "Thailand")
                }

                // The form state is written back once, after both the id step and the country step
                // have changed the local copy.
                viewModel.formState.f0(currentFormState)
                viewModel.addressTypesSubject.onNext(constantResponse.addressTypeResponses)

                // Reads back the submit result, which is the address stored above when a saved one
                // existed.
                val existingType = (viewModel.submitResultSubject.get() as AddressUiModel?)?.type
                if (existingType == null || existingType.isBlank()) {
                    viewModel.onSearchInput("residential")
                }
            }
            else -> {
                // Any index other than 0 receives the countries (startResume).
                val subDistrictList = result as List<String>
                viewModel.loadedSubject.onNext(subDistrictList)
                // The list is published before the resume step starts.
                viewModel.loadResumeAddress(destination)
            }
        }
    }
}
