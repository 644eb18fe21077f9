/*
 * Mode 0 submits the address through the fragment's view model, and any other mode pushes Unit
 * into the view model's navigationSubject.
 */
package address

import com.ralremex.passenger.ui.signup.address.AddressFragment
import com.ralremex.passenger.ui.signup.address.AddressViewModel

class AddressSideEffect(
  private val receiver: Any,
  private val mode: Int
) : () -> Unit {

  override fun invoke() {
    when (mode) {
      0 -> (receiver as AddressFragment).viewModel.selfReference.submitAddress()
      else -> (receiver as AddressViewModel).navigationSubject.onNext(Unit)
    }
  }
}
