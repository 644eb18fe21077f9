/*
 * Serves as a callback for the address screen, with its branch fixed by the mode given at
 * construction. Text modes pass the value's text to a view model setter, and the leave mode
 * ignores its argument.
 */
package address

import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.address.AddressFragment
import rxbinding.textview.a_2
import rxbinding.textview.b

class AddressFieldUpdater(
  private val receiver: AddressFragment,
  private val mode: Int
) : (Any?) -> Unit {

  // Modes 0 to 4 forward a text change to one address field; any other mode leaves the screen.
  override fun invoke(p1: Any?) {
    if (mode in 0..4) {
      // Any value that is not an a_2 makes this cast throw ClassCastException.
      val event = p1 as a_2
      with(receiver.viewModel.selfReference) {
        when (mode) {
          0 -> onHouseNumberChanged(event.b.toString())
          1 -> onBuildingNumberChanged(event.b.toString())
          2 -> onBuildingNameChanged(event.b.toString())
          3 -> onRoadChanged(event.b.toString())
          else -> onZipCodeChanged(event.b.toString())
        }
      }
    } else {
      // Address review goes back to the previous screen, while every other flow resumes at
      // PERMANENT_ADDRESS with the same indicator.
      if (receiver.args.flowIndicator == EKycIndicator.ADDRESS_REVIEW) {
        receiver.sharedViewModel.navigateBack()
      } else {
        receiver.sharedViewModel.navigateToResumeDestination(
            ResumeDestination.PERMANENT_ADDRESS,
            receiver.args.flowIndicator
        )
      }
    }
  }
}
