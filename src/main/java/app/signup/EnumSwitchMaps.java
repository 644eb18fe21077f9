package app.signup;

import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

// Ordinal lookup tables for switches over ResumeDestination and EKycIndicator
public abstract class EnumSwitchMaps {
    /**
     * Indexed by ordinal; a constant with no entry keeps 0, a value no case number uses.
     */
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$ResumeDestination;
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$EKycIndicator;

    static {
        // Only three ResumeDestination constants get case numbers 1 to 3; any other constant maps
        // to 0.
        int[] iArr = new int[ResumeDestination.values().length];
        iArr[ResumeDestination.UPLOAD_THAI_ID.ordinal()] = 1;
        iArr[ResumeDestination.UPLOAD_PASSPORT.ordinal()] = 2;
        iArr[ResumeDestination.MYANMAR_PRIMARY_DOCUMENT_SELECTION.ordinal()] = 3;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$ResumeDestination = iArr;
        // All five indicator constants are numbered 1 to 5 in this listed order, independent of
        // their declaration order.
        int[] iArr2 = new int[EKycIndicator.values().length];
        iArr2[EKycIndicator.THAI.ordinal()] = 1;
        iArr2[EKycIndicator.NFC.ordinal()] = 2;
        iArr2[EKycIndicator.NORMAL.ordinal()] = 3;
        iArr2[EKycIndicator.DEFAULT.ordinal()] = 4;
        iArr2[EKycIndicator.MYANMAR.ordinal()] = 5;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$EKycIndicator = iArr2;
    }
}
