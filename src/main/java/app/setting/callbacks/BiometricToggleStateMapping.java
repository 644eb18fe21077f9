/*
 * Builds a lookup from BiometricToggleState ordinal to switch case number: ENABLE gives 1, DISABLE
 * 2, NOT_AVAILABLE 3, and any other constant 0.
 */
package app.setting.callbacks;

import com.ralremex.passenger.ui.main.more.setting.data.BiometricToggleState;

public abstract class BiometricToggleStateMapping {
    public static final int[] $SwitchMap$com$ralremex$passenger$ui$main$more$setting$data$BiometricToggleState;

    static {
        // Sized from values(), so every ordinal is a valid index.
        int[] ordinals = new int[BiometricToggleState.values().length];
        ordinals[BiometricToggleState.ENABLE.ordinal()] = 1;
        ordinals[BiometricToggleState.DISABLE.ordinal()] = 2;
        ordinals[BiometricToggleState.NOT_AVAILABLE.ordinal()] = 3;
        $SwitchMap$com$ralremex$passenger$ui$main$more$setting$data$BiometricToggleState = ordinals;
    }
}
