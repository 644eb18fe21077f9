/*
 * Forwards each value from a reactive stream to the onboarding navigator's passport MRZ screen,
 * cast to ScanAlroLioParcel first. The stored type code selects nothing, because every code
 * reaches the same call.
 */
package app.consumers;

import app.onboarding.navigation.OnboardingNavigator;

import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel;

import rxfunctions.ValueConsumer;

public final class ScanAlroLioConsumer implements ValueConsumer {
    public final int type;
    public final OnboardingNavigator navigator;

    /**
     * The navigator is held for the object's lifetime and is used on every accept.
     */
    public ScanAlroLioConsumer(OnboardingNavigator navigator, int type) {
        this.type = type;
        this.navigator = navigator;
    }

    @Override // rxfunctions.ValueConsumer
    public final void accept(Object obj) {
        int i = this.type;
        OnboardingNavigator onboardingNavigator = this.navigator;
        // Only the default branch exists. A value that is not a ScanAlroLioParcel throws
        // ClassCastException.
        switch (i) {
            default:
                onboardingNavigator.navigateToPassportMrz((ScanAlroLioParcel) obj);
                return;
        }
    }
}
