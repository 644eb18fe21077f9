package address

import com.ralremex.passenger.data.model.form.AddressFormInput
import com.ralremex.passenger.ui.signup.address.BaseAddressFragment
import rxbinding.textview.a_2
import rxbinding.textview.b

/**
 * Forwards text changes of the address form's fields to the view model.
 * Capture[fragment, callbackIndex]:
 *   case 0 -> onHouseNumberChanged;  1 -> onBuildingNumberChanged;
 *   case 2 -> onBuildingNameChanged; 3 -> onRoadChanged;
 *   case 4 -> onZipCodeChanged;      5 -> address content of the form;
 *   case 6 -> address detail of the form; 7 -> onDistrictChanged;
 *   else -> onZipCodeChanged (same as case 4).
 */
internal class AddressTextCallback(
    private val fragment: BaseAddressFragment,
    private val callbackIndex: Int
) : (a_2) -> Unit {
    override fun invoke(event: a_2) {
        when (callbackIndex) {
            // Every case passes event.b converted with toString.
            0 -> fragment.getAddressBinding().viewModel.onHouseNumberChanged(event.b.toString())
            1 -> fragment.getAddressBinding().viewModel.onBuildingNumberChanged(event.b.toString())
            2 -> fragment.getAddressBinding().viewModel.onBuildingNameChanged(event.b.toString())
            3 -> fragment.getAddressBinding().viewModel.onRoadChanged(event.b.toString())
            4 -> fragment.getAddressBinding().viewModel.onZipCodeChanged(event.b.toString())
            // Unlike the other fields, the address content is written straight into the form state
            // and then checked through publishFieldError.
            5 -> {
                val vm = fragment.getAddressBinding().viewModel
                val address = event.b.toString()
                val fs = vm.formState
                // The form state must be an AddressFormInput. copy changes only address and keeps
                // every other field.
                fs.f0((fs.c0() as AddressFormInput).copy(addressContent = address))
                vm.publishFieldError(AddressFormInput.AddressFormField.AddressContent(address))
            }
            6 -> {
                val vm = fragment.getAddressBinding().viewModel
                val address = event.b.toString()
                val fs = vm.formState
                // The address detail is stored without publishing a field error.
                fs.f0((fs.c0() as AddressFormInput).copy(additionalAddress = address))
            }
            7 -> fragment.getAddressBinding().viewModel.onDistrictChanged(event.b.toString())
            else -> fragment.getAddressBinding().viewModel.onZipCodeChanged(event.b.toString())
        }
    }
}
