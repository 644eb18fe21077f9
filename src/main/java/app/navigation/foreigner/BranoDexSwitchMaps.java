/*
 * Builds two int tables once, when the class loads, each indexed by enum ordinal and mapping every
 * listed constant to a case number starting at 1. A constant that is not listed keeps Java's
 * default 0.
 */
package app.navigation.foreigner;

import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

// Ordinal lookup tables for switches over the document indicator and the resume destination.
public abstract class BranoDexSwitchMaps {
    /**
     * Numbers eleven indicators 1 to 11 in the same order as the header cases in
     * BranoDexConfirmationFragmentObserver, so WORK_PERMIT maps to 2; ID_CARD and
     * FINANCIAL_STATEMENT read 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Covers only the three financial resume destinations; FOREIGNER_VISA_CONFIRMATION, for
     * example, reads 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sizing by values().length gives one slot per constant, so every ordinal is a valid
        // index.
        int[] iArr = new int[BranoDexIndicator.values().length];
        iArr[BranoDexIndicator.VISA.ordinal()] = 1;
        iArr[BranoDexIndicator.WORK_PERMIT.ordinal()] = 2;
        iArr[BranoDexIndicator.THAI_DRIVER_LICENSE.ordinal()] = 3;
        iArr[BranoDexIndicator.PINK_CARD.ordinal()] = 4;
        iArr[BranoDexIndicator.OVERSEAS_WORKER_IDENTIFICATION_CARD.ordinal()] = 5;
        iArr[BranoDexIndicator.WHITE_CARD_BOI.ordinal()] = 6;
        iArr[BranoDexIndicator.WHITE_CARD_MOU.ordinal()] = 7;
        iArr[BranoDexIndicator.BLUE_BOOK.ordinal()] = 8;
        iArr[BranoDexIndicator.RECEIPT.ordinal()] = 9;
        iArr[BranoDexIndicator.FINANCIAL_BALANCE_CERTIFICATION.ordinal()] = 10;
        iArr[BranoDexIndicator.FINANCIAL_INVESTMENT_PORTFOLIO.ordinal()] = 11;
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[ResumeDestination.values().length];
        iArr2[ResumeDestination.FINANCIAL_BALANCE_CONFIRMATION.ordinal()] = 1;
        iArr2[ResumeDestination.FINANCIAL_INVESTMENT_CONFIRMATION.ordinal()] = 2;
        iArr2[ResumeDestination.FINANCIAL_STATEMENT_CONFIRMATION.ordinal()] = 3;
        $EnumSwitchMapping$1 = iArr2;
    }
}
