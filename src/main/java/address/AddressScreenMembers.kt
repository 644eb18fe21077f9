package address

import app.address.args.PermanentAddressFragmentArgs
import app.onboarding.navigation.MainNavigator
import app.onboarding.navigation.OnboardingNavigator
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.address.AddressFragment
import com.ralremex.passenger.ui.signup.address.BaseAddressFragment

/*
 * The address callbacks reach the screens' onboarding navigator as their shared view model, the
 * main navigator of the address screen as mainNavigator, and the base screen's arguments as args.
 */

val AddressFragment.sharedViewModel: OnboardingNavigator get() = documentNavigator

val AddressFragment.mainNavigator: MainNavigator get() = navigator

val BaseAddressFragment.args: PermanentAddressFragmentArgs get() = flowArgs

/** BrinoZa is the care-indicator screen of the onboarding graph. */
fun OnboardingNavigator.navigateToBrinoZa(indicator: BrinoZaIndicator) = navigateToCareIndicator(indicator)

/** Resumes the address flow at the given step; the steps after the addresses lead on to completion. */
fun OnboardingNavigator.navigateToResumeDestination(resumeDestination: ResumeDestination, flowIndicator: EKycIndicator) {
    if (resumeDestination == ResumeDestination.PERMANENT_ADDRESS) {
        navigateToPermanentAddress(resumeDestination, flowIndicator)
    } else {
        navigateToThaiIdOrWorkPlace(flowIndicator)
    }
}
