package app.ekyc

import app.onboarding.navigation.OnboardingNavigator
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator

// The eKYC screens call the onboarding navigator's back and help steps under these names
// (the help page is the care screen for the eKYC indicator, as the other instruction screens open it).

fun OnboardingNavigator.back() = navigateBack()

fun OnboardingNavigator.openHelp() = navigateToCareIndicator(BrinoZaIndicator.E_KYC)

fun OnboardingNavigator.navigateToHelpPage() = navigateToCareIndicator(BrinoZaIndicator.E_KYC)

fun OnboardingNavigator.openBrinoZa(indicator: BrinoZaIndicator) = navigateToCareIndicator(indicator)
