/*
 * Lookup table from NavigationFlow ordinal to switch case label, for switches over that enum.
 */
package app.splash.switchmaps;

import com.ralremex.passenger.ui.splash.model.NavigationFlow;

// Maps NavigationFlow ordinals to switch case labels.
public abstract class NavigationFlowOrdinals {
    public static final int[] $SwitchMap$com$ralremex$passenger$ui$splash$model$NavigationFlow;

    static {
        int[] ordinals = new int[NavigationFlow.values().length];
        // Every other constant stays 0 and falls to the default branch.
        ordinals[NavigationFlow.INTRODUCTION.ordinal()] = 1;
        $SwitchMap$com$ralremex$passenger$ui$splash$model$NavigationFlow = ordinals;
    }
}
