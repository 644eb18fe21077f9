package app.util2

import app.onboarding.navigation.OnboardingNavigator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination

/*
 * The attach-selfie screen's two ways on after its documents were
 * checked (DispatchConsumer kind 6). Both go on at the step the resume destination names
 * (the certificate or the passport confirmation), as OnboardingNavigator.navigateToResume does.
 */
fun OnboardingNavigator.navigateTo(destination: ResumeDestination) = navigateToResume(destination)

fun OnboardingNavigator.navigateToPassport(destination: ResumeDestination) = navigateToResume(destination)
