/*
 * Builds a static lookup from ViewState ordinals to case numbers once, when the class initialises.
 * It differs from ViewStateOrderMap only in that NON_VERIFIED_VIEW gives 3 and VERIFIED_VIEW gives
 * 4. A switch built against one table therefore reads the wrong case for those two states with the
 * other.
 */
package app.home.actions;

import com.ralremex.passenger.ui.main.home.HomeViewModel;

// Switch map from HomeViewModel.ViewState to case numbers
public abstract class ViewStateOrderMapAlt {
    /**
     * Indexed by ViewState ordinal; any state left unassigned reads 0.
     */
    public static final int[] $SwitchMap$com$ralremex$passenger$ui$main$home$HomeViewModel$ViewState;

    static {
        int[] is = new int[HomeViewModel.ViewState.values().length];
        is[HomeViewModel.ViewState.ANONYMOUS_VIEW.ordinal()] = 1;
        is[HomeViewModel.ViewState.INCOMPLETE_VIEW.ordinal()] = 2;
        is[HomeViewModel.ViewState.NON_VERIFIED_VIEW.ordinal()] = 3;
        is[HomeViewModel.ViewState.VERIFIED_VIEW.ordinal()] = 4;
        $SwitchMap$com$ralremex$passenger$ui$main$home$HomeViewModel$ViewState = is;
    }
}
