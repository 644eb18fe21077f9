/*
 * Lookup table indexed by SelectPayoutMethodIndicator ordinal, used to choose a switch branch.
 */
package app.payout5;

import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator;

public abstract class SelectPayoutMethodIndicatorMap {
    // Maps enum ordinals to switch case numbers.
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$SelectPayoutMethodIndicator;

    static {
        // Sized to the constant count so every ordinal is a valid index. Only SEND_MONEY_FROM_HOME
        // gets 1; every other constant keeps Java's default 0.
        int[] caseNumbers = new int[SelectPayoutMethodIndicator.values().length];
        caseNumbers[SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME.ordinal()] = 1;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$SelectPayoutMethodIndicator = caseNumbers;
    }
}
