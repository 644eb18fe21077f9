/*
 * Builds a table, once when the class is loaded, indexed by SelectPayoutMethodIndicator ordinal,
 * which gives ADD_RECIPIENT through SEND_MONEY_FROM_HOME the values 1 to 4 in that order.
 */
package app.ui.payout;

import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator;

public abstract class SelectPayoutMethodIndicatorMapping {
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$SelectPayoutMethodIndicator;

    static {
        // Sized from values() so every constant has a slot; any constant not assigned below keeps
        // the int default 0.
        int[] iArr = new int[SelectPayoutMethodIndicator.values().length];
        iArr[SelectPayoutMethodIndicator.ADD_RECIPIENT.ordinal()] = 1;
        iArr[SelectPayoutMethodIndicator.CHECK_RATE.ordinal()] = 2;
        iArr[SelectPayoutMethodIndicator.SEND_MONEY.ordinal()] = 3;
        iArr[SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME.ordinal()] = 4;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$SelectPayoutMethodIndicator = iArr;
    }
}
