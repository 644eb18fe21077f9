/*
 * Maps each PaymentOptionType ordinal to a case number: QR_CODE 1, K_PLUS 2, SCB_EASY 3. Sizing
 * from values() keeps every ordinal in range, and constants not listed stay 0.
 */
package app.payment;

import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType;

// Ordinal lookup table used by switches over PaymentOptionType.
public abstract class PaymentOptionTypeMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$common$data$model$uimodel$PaymentOptionType;

    static {
        int[] map = new int[PaymentOptionType.values().length];
        map[PaymentOptionType.QR_CODE.ordinal()] = 1;
        map[PaymentOptionType.K_PLUS.ordinal()] = 2;
        map[PaymentOptionType.SCB_EASY.ordinal()] = 3;
        $SwitchMap$com$ralremex$passenger$common$data$model$uimodel$PaymentOptionType = map;
    }
}
