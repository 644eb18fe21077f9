/*
 * Maps each BrinoZaIndicator ordinal to a case number: DEFAULT 1, CLOSE 2, E_KYC 3, COMMON 4. The
 * array is sized from values(), and any constant not assigned here keeps 0.
 */
package app.brinoza;

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator;

// Ordinal lookup table used by switches over BrinoZaIndicator.
public abstract class BrinoZaIndicatorMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$common$data$model$parcelable$BrinoZaIndicator;

    static {
        int[] map = new int[BrinoZaIndicator.values().length];
        map[BrinoZaIndicator.DEFAULT.ordinal()] = 1;
        map[BrinoZaIndicator.CLOSE.ordinal()] = 2;
        map[BrinoZaIndicator.E_KYC.ordinal()] = 3;
        map[BrinoZaIndicator.COMMON.ordinal()] = 4;
        $SwitchMap$com$ralremex$passenger$common$data$model$parcelable$BrinoZaIndicator = map;
    }
}
