/*
 * Holds a lookup table from EKycIndicator ordinal to the number of a switch case. THAI maps to 1,
 * MYANMAR maps to 2, and every other constant stays 0.
 */
package app.signup.helpers;

import com.ralremex.passenger.data.model.parcelable.EKycIndicator;

public abstract class EKycIndicatorWhenMappings {
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$EKycIndicator;

    // Maps EKycIndicator ordinals to switch case indices.
    static {
        int[] is = new int[EKycIndicator.values().length];
        is[EKycIndicator.THAI.ordinal()] = 1;
        is[EKycIndicator.MYANMAR.ordinal()] = 2;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$EKycIndicator = is;
    }
}
