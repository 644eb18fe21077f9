/*
 * Lookup table from a SelectPayoutMethodIndicator ordinal to a switch case number:
 * SEND_MONEY_FROM_HOME maps to 1, and every other constant keeps the array default of 0.
 */
package app.checkrate;

import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator;

public abstract class PayoutIndicatorSwitchMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$SelectPayoutMethodIndicator;

    static {
        int[] map = new int[SelectPayoutMethodIndicator.values().length];
        map[SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME.ordinal()] = 1;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$SelectPayoutMethodIndicator = map;
    }
}
