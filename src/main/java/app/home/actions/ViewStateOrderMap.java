/*
 * Builds a static lookup from each ViewState ordinal to a case number once, when the class
 * initialises. ANONYMOUS_VIEW gives 1, INCOMPLETE_VIEW 2, VERIFIED_VIEW 3 and NON_VERIFIED_VIEW 4.
 * Any other state keeps the array default of 0.
 */
package app.home.actions;

import com.ralremex.passenger.ui.main.home.HomeViewModel;

// Switch map from HomeViewModel.ViewState to case numbers
public abstract class ViewStateOrderMap {
    /**
     * Indexed by ViewState ordinal and sized to the full value count, so no ordinal is out of
     * range.
     */
    public static final int[] $SwitchMap$com$ralremex$passenger$ui$main$home$HomeViewModel$ViewState;

    static {
        int[] is = new int[HomeViewModel.ViewState.values().length];
        is[HomeViewModel.ViewState.ANONYMOUS_VIEW.ordinal()] = 1;
        is[HomeViewModel.ViewState.INCOMPLETE_VIEW.ordinal()] = 2;
        is[HomeViewModel.ViewState.VERIFIED_VIEW.ordinal()] = 3;
        is[HomeViewModel.ViewState.NON_VERIFIED_VIEW.ordinal()] = 4;
        $SwitchMap$com$ralremex$passenger$ui$main$home$HomeViewModel$ViewState = is;
    }
}
