package app.sendmoney;

import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType;

/**
 * Types left out keep 0 here, which matches no case, since case indexes start at 1.
 */
public abstract class PaymentOptionTypeMapping {
    // Maps each payment option type's ordinal to the case index used by switches over it.
    public static final int[] $SwitchMap$com$ralremex$passenger$common$data$model$uimodel$PaymentOptionType;

    static {
        // Sized from values() so a newly added constant never indexes past the end.
        int[] ordinals = new int[PaymentOptionType.values().length];
        ordinals[PaymentOptionType.QR_CODE.ordinal()] = 1;
        ordinals[PaymentOptionType.SCB_EASY.ordinal()] = 2;
        ordinals[PaymentOptionType.K_PLUS.ordinal()] = 3;
        $SwitchMap$com$ralremex$passenger$common$data$model$uimodel$PaymentOptionType = ordinals;
    }
}
