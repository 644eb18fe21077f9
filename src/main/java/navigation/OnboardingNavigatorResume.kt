package navigation

import app.onboarding.navigation.OnboardingNavigator
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination

/**
 * The NFC failure screens (failed scan, no chip) leave the scan
 * for the registration form, carrying the resume destination; the navigator's branches for those
 * screens pass the DEFAULT indicator.
 */
fun OnboardingNavigator.navigateWithResumeDestination(resumeDestination: ResumeDestination) =
    navigateToNationalitySelection(resumeDestination, EKycIndicator.DEFAULT)
