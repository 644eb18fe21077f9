/*
 * Gives each PinFlowIndicator ordinal a case number from 1 to 8 in the order assigned below,
 * SIGN_UP first and SIGN_IN last.
 */
package app.pin.callbacks;

import com.ralremex.passenger.data.model.parcelable.PinFlowIndicator;

// Ordinal lookup table for switches over PinFlowIndicator.
public abstract class PinFlowIndicatorMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$PinFlowIndicator;

    static {
        // The array is sized by values(), so any constant not assigned below reads as 0. For
        // example, SEND_MONEY's ordinal slot holds 3.
        int[] iArr = new int[PinFlowIndicator.values().length];
        iArr[PinFlowIndicator.SIGN_UP.ordinal()] = 1;
        iArr[PinFlowIndicator.ENABLE_BIOMETRIC_AUTH.ordinal()] = 2;
        iArr[PinFlowIndicator.SEND_MONEY.ordinal()] = 3;
        iArr[PinFlowIndicator.PRE_AUTHENTICATE.ordinal()] = 4;
        iArr[PinFlowIndicator.PRE_AUTHENTICATE_NEO.ordinal()] = 5;
        iArr[PinFlowIndicator.RESET_PIN.ordinal()] = 6;
        iArr[PinFlowIndicator.RE_AUTHENTICATE.ordinal()] = 7;
        iArr[PinFlowIndicator.SIGN_IN.ordinal()] = 8;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$PinFlowIndicator = iArr;
    }
}
