package com.ralremex.passenger.data.model.parcelable;

/**
 * Which onboarding path is running: sign in, sign up or PIN reset.
 */
public enum OnboardingFlowIndicator {
    SIGN_IN, SIGN_UP, RESET_PIN;

    /** SIGN_UP under the name EnterPhoneSubmitAction (an older form of the phone screen) reads. */
    public static final OnboardingFlowIndicator REGISTRATION = SIGN_UP;
}
