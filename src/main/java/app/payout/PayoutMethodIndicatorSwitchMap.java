/*
 * Maps each SelectPayoutMethodIndicator ordinal to a case number from 1 to 4 for switch
 * statements; any constant not listed keeps 0 and matches no case.
 */
package app.payout;

import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator;

public abstract class PayoutMethodIndicatorSwitchMap {
    // Case number for each indicator, indexed by ordinal
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$SelectPayoutMethodIndicator;

    static {
        // Sized from values(), so every ordinal is a valid index.
        int[] cases = new int[SelectPayoutMethodIndicator.values().length];
        cases[SelectPayoutMethodIndicator.CHECK_RATE.ordinal()] = 1;
        cases[SelectPayoutMethodIndicator.SEND_MONEY.ordinal()] = 2;
        cases[SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME.ordinal()] = 3;
        cases[SelectPayoutMethodIndicator.ADD_RECIPIENT.ordinal()] = 4;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$SelectPayoutMethodIndicator = cases;
    }
}
