package app.rate;

import java.util.List;

import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel;

/**
 * The displayed rate of a check-rate quote:
 * the quote's rate and currency with the given expanded flag, and the
 * given modifiers, or the quote's own when none are given.
 */
public final class DisplayRates {
    private DisplayRates() {
    }

    public static CurrentDisplayRateUiModel of(AdvancedCheckRateUiModel uiModel, boolean expanded, List modifiers) {
        return new CurrentDisplayRateUiModel(uiModel.rate, uiModel.currency, expanded,
                modifiers != null ? modifiers : uiModel.modifiers);
    }
}
