/*
 * Maps each AllowCase constant's ordinal to a switch case number, with UPPER giving 1 and LOWER
 * giving 2.
 */
package billpayment.ui.support;

import com.ralremex.passenger.wallet.data.model.parcelable.ServiceFormData;

public abstract class AllowCaseSwitchMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$wallet$data$model$parcelable$ServiceFormData$FormDescriptor$AllowCase;

    static {
        // The array is sized to every constant, so any ordinal is a valid index, and constants not
        // set below keep 0.
        int[] iArr = new int[ServiceFormData.FormDescriptor.AllowCase.values().length];
        iArr[ServiceFormData.FormDescriptor.AllowCase.UPPER.ordinal()] = 1;
        iArr[ServiceFormData.FormDescriptor.AllowCase.LOWER.ordinal()] = 2;
        $SwitchMap$com$ralremex$passenger$wallet$data$model$parcelable$ServiceFormData$FormDescriptor$AllowCase = iArr;
    }
}
