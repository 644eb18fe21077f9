/*
 * Adds a mutable initialized flag, plus self and owner fields that both refer to this same
 * instance.
 */
package com.ralremex.passenger.ui.signup.ekyc.onboarding;

import app.base.BaseViewModel;

public final class EKycOnboardingViewModel extends BaseViewModel {
    public boolean initialized;
    public final EKycOnboardingViewModel self = this;
    public final EKycOnboardingViewModel owner = this;
}
