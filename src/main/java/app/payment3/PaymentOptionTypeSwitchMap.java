/*
 * Lookup table indexed by PaymentOptionType ordinal for switching on that enum: UNKNOWN maps to 1
 * and every other constant stays 0.
 */
package app.payment3;

import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType;

public abstract class PaymentOptionTypeSwitchMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$common$data$model$uimodel$PaymentOptionType;

    static {
        // Sized from values().length so every ordinal has a slot and indexing cannot go out of
        // range.
        int[] mapping = new int[PaymentOptionType.values().length];
        mapping[PaymentOptionType.UNKNOWN.ordinal()] = 1;
        $SwitchMap$com$ralremex$passenger$common$data$model$uimodel$PaymentOptionType = mapping;
    }
}
