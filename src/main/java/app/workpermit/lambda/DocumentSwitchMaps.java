/*
 * Builds two lookup tables once, when the class is first loaded, that turn an enum constant's
 * ordinal into a fixed case number starting at 1. One table covers the four listed document
 * capture states and the other covers the document indicators. Each entry is keyed by constant
 * name through ordinal(), so a constant keeps its case number even if its enum is reordered. A
 * constant with no entry reads 0.
 */
package app.workpermit.lambda;

import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;
import com.ralremex.passenger.ui.signup.ekyc.instruction.otherdocument.CaptureState;

public abstract class DocumentSwitchMaps {
    public static final int[] $SwitchMap$com$ralremex$passenger$ui$signup$ekyc$instruction$otherdocument$CaptureState;
    public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$BranoDexIndicator;

    static {
        // Sized to every CaptureState constant, so a constant not listed below reads 0. For
        // example, CAPTURED_BACK reads 4 wherever its ordinal falls.
        int[] captureStates = new int[CaptureState.values().length];
        captureStates[CaptureState.CAPTURING_FRONT.ordinal()] = 1;
        captureStates[CaptureState.CAPTURED_FRONT.ordinal()] = 2;
        captureStates[CaptureState.CAPTURING_BACK.ordinal()] = 3;
        captureStates[CaptureState.CAPTURED_BACK.ordinal()] = 4;
        // Assigned only after all four entries are filled, so readers of the public field never
        // see a partly built table.
        $SwitchMap$com$ralremex$passenger$ui$signup$ekyc$instruction$otherdocument$CaptureState = captureStates;
        // Twelve indicators, numbered 1 to 12 in the order listed. A new
        // BranoDexIndicator constant needs its own entry here, or it maps to 0.
        int[] documentIndicators = new int[BranoDexIndicator.values().length];
        documentIndicators[BranoDexIndicator.FINANCIAL_STATEMENT.ordinal()] = 1;
        documentIndicators[BranoDexIndicator.RECEIPT.ordinal()] = 2;
        documentIndicators[BranoDexIndicator.FINANCIAL_BALANCE_CERTIFICATION.ordinal()] = 3;
        documentIndicators[BranoDexIndicator.FINANCIAL_INVESTMENT_PORTFOLIO.ordinal()] = 4;
        documentIndicators[BranoDexIndicator.ID_CARD.ordinal()] = 5;
        documentIndicators[BranoDexIndicator.WORK_PERMIT.ordinal()] = 6;
        documentIndicators[BranoDexIndicator.BLUE_BOOK.ordinal()] = 7;
        documentIndicators[BranoDexIndicator.THAI_DRIVER_LICENSE.ordinal()] = 8;
        documentIndicators[BranoDexIndicator.PINK_CARD.ordinal()] = 9;
        documentIndicators[BranoDexIndicator.OVERSEAS_WORKER_IDENTIFICATION_CARD.ordinal()] = 10;
        documentIndicators[BranoDexIndicator.WHITE_CARD_BOI.ordinal()] = 11;
        documentIndicators[BranoDexIndicator.WHITE_CARD_MOU.ordinal()] = 12;
        $SwitchMap$com$ralremex$passenger$data$model$parcelable$BranoDexIndicator = documentIndicators;
    }
}
