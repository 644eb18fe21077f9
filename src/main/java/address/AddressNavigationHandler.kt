/*
 * Runs a no-argument navigation step chosen by mode. Modes 0 and 2 treat the receiver as an
 * OnboardingNavigator and go back. Mode 1 and the remaining modes open BrinoZa with E_KYC from an
 * address fragment, using the main navigator when the flow is address review.
 */
package address

import app.onboarding.navigation.OnboardingNavigator
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.ui.signup.address.AddressFragment
import com.ralremex.passenger.ui.signup.address.BaseAddressFragment

class AddressNavigationHandler(
  private val receiver: Any,
  private val mode: Int
) : () -> Unit {

  override fun invoke() {
    when (mode) {
      0 -> (receiver as OnboardingNavigator).navigateBack()
      1 -> {
        val fragment = receiver as AddressFragment
        // In address review the main navigator opens BrinoZa; otherwise the shared view model
        // does.
        if (fragment.args.flowIndicator == EKycIndicator.ADDRESS_REVIEW) {
          fragment.mainNavigator.navigateToBrinoZa(BrinoZaIndicator.E_KYC)
        } else {
          fragment.sharedViewModel.navigateToBrinoZa(BrinoZaIndicator.E_KYC)
        }
      }
      2 -> (receiver as OnboardingNavigator).navigateBack()
      else -> {
        // Modes other than 0, 1 and 2 need a BaseAddressFragment. Outside review, they go through
        // its document navigator instead of the shared view model.
        val fragment = receiver as BaseAddressFragment
        if (fragment.args.flowIndicator == EKycIndicator.ADDRESS_REVIEW) {
          fragment.mainNavigator.navigateToBrinoZa(BrinoZaIndicator.E_KYC)
        } else {
          fragment.documentNavigator.navigateToBrinoZa(BrinoZaIndicator.E_KYC)
        }
      }
    }
  }
}
