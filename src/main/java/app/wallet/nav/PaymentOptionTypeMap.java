/*
 * A lookup table for switching on PaymentOptionType, indexed by enum ordinal: K_PLUS maps to 1,
 * SCB_EASY to 2, and every other constant keeps the array default 0.
 */
package app.wallet.nav;

import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType;

public abstract class PaymentOptionTypeMap{
    public static final int[] $SwitchMap$com$ralremex$passenger$common$data$model$uimodel$PaymentOptionType;

    static{
        int[] ordinals=new int[PaymentOptionType.values().length];
        ordinals[PaymentOptionType.K_PLUS.ordinal()]=1;
        ordinals[PaymentOptionType.SCB_EASY.ordinal()]=2;
        $SwitchMap$com$ralremex$passenger$common$data$model$uimodel$PaymentOptionType=ordinals;
    }
}
