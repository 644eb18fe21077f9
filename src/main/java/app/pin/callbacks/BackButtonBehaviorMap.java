/*
 * Maps each BackButtonBehavior ordinal to a case number: NAVIGATE_BACK to 1, EXIT_APP to 2.
 */
package app.pin.callbacks;

import com.ralremex.passenger.data.model.parcelable.BackButtonBehavior;

// Ordinal lookup table for switches over BackButtonBehavior.
public abstract class BackButtonBehaviorMap {
    /**
     * The array is indexed by ordinal, and any constant not set in the static block keeps the
     * default 0.
     */
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$BackButtonBehavior;

    static {
        int[] iArr = new int[BackButtonBehavior.values().length];
        iArr[BackButtonBehavior.NAVIGATE_BACK.ordinal()] = 1;
        iArr[BackButtonBehavior.EXIT_APP.ordinal()] = 2;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$BackButtonBehavior = iArr;
    }
}
