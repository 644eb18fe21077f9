/*
 * Builds, once at class load, a lookup from each OnboardingFlowIndicator ordinal to a small case
 * number for switch dispatch.
 */
package app.otp.ui;

import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator;

public abstract class FlowIndicatorOrdinalMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$OnboardingFlowIndicator;

    static {
        // Sized to the full constant count so any ordinal is a valid index; constants not assigned
        // below keep 0.
        int[] mapping = new int[OnboardingFlowIndicator.values().length];
        mapping[OnboardingFlowIndicator.RESET_PIN.ordinal()] = 1;
        mapping[OnboardingFlowIndicator.SIGN_UP.ordinal()] = 2;
        mapping[OnboardingFlowIndicator.SIGN_IN.ordinal()] = 3;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$OnboardingFlowIndicator = mapping;
    }
}
