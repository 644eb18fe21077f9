package address

import com.ralremex.passenger.data.error.registration.RegistrationError
import com.ralremex.passenger.ui.signup.address.AddressViewModel

/**
 * Handles list results and errors of the address screen, selected by callbackIndex:
 *   case 0 – a failure clears the province list
 *   case 1 – stores the loaded province list
 *   other  – publishes the error as a registration error
 */
internal class AddressErrorCallback(
    private val viewModel: AddressViewModel,
    private val callbackIndex: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (callbackIndex) {
            // The result is ignored: case 0 always clears the province list.
            0 -> viewModel.provinceNamesSubject.onNext(emptyList<String>())
            1 -> {
                // Must be a List<String>, or the cast throws.
                val zipCodeList = result as List<String>
                viewModel.provinceNamesSubject.onNext(zipCodeList)
            }
            else -> handleError(result as Throwable)
        }
    }

    private fun handleError(error: Throwable) {
        // CreateAddressRegistrationError is passed on as it is. Every other error is wrapped in
        // DefaultRegistrationError.
        if (error is RegistrationError.CreateAddressRegistrationError) {
            viewModel.errorSubject.accept(error)
        } else {
            viewModel.errorSubject.accept(RegistrationError.DefaultRegistrationError(error))
        }
    }
}
