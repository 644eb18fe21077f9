/*
 * Maps BranoDexIndicator ordinals to switch labels: VISA gets 1, every other constant keeps 0, so
 * switches need only case 1 and default.
 */
package app.foreigner;

import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;

public abstract class BranoDexSwitchMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$BranoDexIndicator;

    static {
        int[] ordinals = new int[BranoDexIndicator.values().length];
        ordinals[BranoDexIndicator.VISA.ordinal()] = 1;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$BranoDexIndicator = ordinals;
    }
}
