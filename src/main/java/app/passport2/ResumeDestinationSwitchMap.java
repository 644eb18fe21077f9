package app.passport2;

import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

// Maps resume destinations to the switch cases used after passport confirmation
// (DocumentConfirmationConsumer): 1 type selection, 2-5 document confirmation, 6 ID card.
public abstract class ResumeDestinationSwitchMap {
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$ResumeDestination;

    static {
        // Sized to every enum constant, so destinations not listed keep 0 and fall to the default
        // case.
        int[] mapping = new int[ResumeDestination.values().length];
        mapping[ResumeDestination.FOREIGNER_DOCUMENT_TYPE_SELECTION.ordinal()] = 1;
        mapping[ResumeDestination.FOREIGNER_VISA_CONFIRMATION.ordinal()] = 2;
        mapping[ResumeDestination.FOREIGNER_WORK_PERMIT_CONFIRMATION.ordinal()] = 3;
        mapping[ResumeDestination.THAI_DRIVER_LICENSE_CONFIRMATION.ordinal()] = 4;
        mapping[ResumeDestination.PINK_CARD_CONFIRMATION.ordinal()] = 5;
        mapping[ResumeDestination.FOREIGNER_ID_CARD_CONFIRMATION.ordinal()] = 6;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$ResumeDestination = mapping;
    }
}
