package address

import com.ralremex.passenger.common.service.response.country.CountrySubdivisionResponse
import com.ralremex.passenger.ui.signup.address.AddressViewModel

/**
 * The address view model's callbacks for the country field's
 * province lookup. Kind 0 reports a failure on the view model's error stream; kind 1 publishes the
 * province list (the Thai provinces, from the local province map) as the foreign lookup does.
 */
class AddressViewModelCallback(private val viewModel: AddressViewModel, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel._error.onNext(value as Throwable)
            else -> viewModel.provinceListSubject.onNext(value as List<CountrySubdivisionResponse>)
        }
    }
}
