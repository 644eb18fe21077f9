package app.navigation.actions

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.onboarding.navigation.OnboardingNavigator
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination

// The top-level forms of NavigationHelper.navigate that the Kotlin callers import: each navigates
// by the directions only while currentDestinationId (when given) is the current destination.

fun navigate(
    helper: NavigationHelper,
    directions: NavDirections?,
    currentDestinationId: Int? = null,
    navOptions: NavOptions? = null
) {
    helper.navigate(directions, currentDestinationId, navOptions)
}

fun navigateSafe(
    helper: NavigationHelper,
    directions: NavDirections?,
    currentDestinationId: Int? = null,
    navOptions: NavOptions? = null
) {
    helper.navigate(directions, currentDestinationId, navOptions)
}

fun navigateSafely(
    helper: NavigationHelper,
    directions: NavDirections?,
    currentDestinationId: Int? = null,
    navOptions: NavOptions? = null
) {
    helper.navigate(directions, currentDestinationId, navOptions)
}

fun NavigationHelper.navigateTo(item: NavDirections?, currentViewId: Int? = null, navOptions: NavOptions? = null) {
    navigate(item, currentViewId, navOptions)
}

/** Resumes the onboarding flow at the step the resume destination names (see OnboardingNavigator.navigateToResume). */
fun OnboardingNavigator.navigateToResumeDestination(resumeDestination: ResumeDestination, flowIndicator: EKycIndicator? = null) {
    navigateToResume(resumeDestination)
}
