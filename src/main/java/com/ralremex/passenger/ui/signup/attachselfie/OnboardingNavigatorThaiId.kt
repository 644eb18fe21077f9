package com.ralremex.passenger.ui.signup.attachselfie

import androidx.navigation.ActionOnlyNavDirections
import app.onboarding.navigation.OnboardingNavigator
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination

/**
 * The selfie screen of the Thai flow goes on at the Thai ID
 * information with the destination to resume; a given action id (from the selfie screen) is taken
 * instead.
 */
fun OnboardingNavigator.resumeThaiIdFlow(destination: ResumeDestination, actionId: Int?) {
    if (actionId != null) {
        navigate(ActionOnlyNavDirections(actionId), R.id.attachSelfieFragment)
    } else {
        navigateToThaiIdInstruction(destination, null)
    }
}
