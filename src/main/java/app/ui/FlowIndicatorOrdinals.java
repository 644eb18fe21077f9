/*
 * Maps FlowIndicator ordinals to case numbers 1 to 4 for a switch, and constants that are not
 * listed stay 0.
 */
package app.ui;

import com.ralremex.passenger.ui.ActionActivity;

public abstract class FlowIndicatorOrdinals {
    public static final int[] $SwitchMap$com$ralremex$passenger$ui$ActionActivity$FlowIndicator;

    static {
        // The array is sized from values() so every constant has a slot, including unmapped ones.
        int[] ordinals = new int[ActionActivity.FlowIndicator.values().length];
        ordinals[ActionActivity.FlowIndicator.CAPTURE_BOOK_BANK.ordinal()] = 1;
        ordinals[ActionActivity.FlowIndicator.PRE_AUTH.ordinal()] = 2;
        ordinals[ActionActivity.FlowIndicator.PRE_AUTH_NEO.ordinal()] = 3;
        ordinals[ActionActivity.FlowIndicator.DEE_CARE.ordinal()] = 4;
        $SwitchMap$com$ralremex$passenger$ui$ActionActivity$FlowIndicator = ordinals;
    }
}
