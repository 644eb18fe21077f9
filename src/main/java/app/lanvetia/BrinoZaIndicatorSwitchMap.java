package app.lanvetia;

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator;

public abstract class BrinoZaIndicatorSwitchMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$common$data$model$parcelable$BrinoZaIndicator;

    static {
        // The array is indexed by ordinal, so its size follows BrinoZaIndicator. A constant not
        // assigned below stays 0, a value none of the four mappings use.
        int[] mapping = new int[BrinoZaIndicator.values().length];
        mapping[BrinoZaIndicator.DEFAULT.ordinal()] = 1;
        mapping[BrinoZaIndicator.CLOSE.ordinal()] = 2;
        mapping[BrinoZaIndicator.E_KYC.ordinal()] = 3;
        mapping[BrinoZaIndicator.COMMON.ordinal()] = 4;
        $SwitchMap$com$ralremex$passenger$common$data$model$parcelable$BrinoZaIndicator = mapping;
    }
}
