/*
 * A lookup table indexed by EKycIndicator ordinal, giving 1 for DEFAULT, 2 for ADDRESS_REVIEW and
 * 0 for every other constant. A switch can branch on these fixed case numbers instead of on
 * ordinals.
 */
package app.signup.nav;

import com.ralremex.passenger.data.model.parcelable.EKycIndicator;

/**
 * Ordinal lookup table for switches over {@link EKycIndicator}.
 */
public abstract class EKycIndicatorMapping {
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$EKycIndicator;

    static {
        // Sized from values().length, so every constant's ordinal is a valid index; entries not
        // set below keep the int default 0.
        int[] mapping = new int[EKycIndicator.values().length];
        mapping[EKycIndicator.DEFAULT.ordinal()] = 1;
        mapping[EKycIndicator.ADDRESS_REVIEW.ordinal()] = 2;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$EKycIndicator = mapping;
    }
}
