/*
 * Gives a ScanPassportInformationFragment a no-argument callback that drives its
 * onboardingNavigator, either to the E_KYC care indicator screen or back.
 */
package app.consumers

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInformationFragment

// mode selects the navigation this callback performs
class DocumentNavigationAction(
  private val receiver: ScanPassportInformationFragment,
  private val mode: Int,
) : Function0<Unit> {
  /**
   * Only 0 is matched; every other value, negative ones included, navigates back.
   */
  override fun invoke(): Unit = when (mode) {
    0 -> receiver.onboardingNavigator.navigateToCareIndicator(BrinoZaIndicator.E_KYC)
    else -> receiver.onboardingNavigator.navigateBack()
  }
}
