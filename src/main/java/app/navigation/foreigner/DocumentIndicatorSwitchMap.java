package app.navigation.foreigner;

import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;

// Ordinal lookup table for switches over the document indicator.
public abstract class DocumentIndicatorSwitchMap {
    /**
     * The numbering here differs from BranoDexSwitchMaps; for example, VISA is 5 here but
     * 1 there, so the two tables cannot be swapped. This table also covers ID_CARD and
     * FINANCIAL_STATEMENT; any other indicator reads 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[BranoDexIndicator.values().length];
        iArr[BranoDexIndicator.WORK_PERMIT.ordinal()] = 1;
        iArr[BranoDexIndicator.THAI_DRIVER_LICENSE.ordinal()] = 2;
        iArr[BranoDexIndicator.FINANCIAL_BALANCE_CERTIFICATION.ordinal()] = 3;
        iArr[BranoDexIndicator.FINANCIAL_INVESTMENT_PORTFOLIO.ordinal()] = 4;
        iArr[BranoDexIndicator.VISA.ordinal()] = 5;
        iArr[BranoDexIndicator.PINK_CARD.ordinal()] = 6;
        iArr[BranoDexIndicator.OVERSEAS_WORKER_IDENTIFICATION_CARD.ordinal()] = 7;
        iArr[BranoDexIndicator.WHITE_CARD_BOI.ordinal()] = 8;
        iArr[BranoDexIndicator.WHITE_CARD_MOU.ordinal()] = 9;
        iArr[BranoDexIndicator.BLUE_BOOK.ordinal()] = 10;
        iArr[BranoDexIndicator.RECEIPT.ordinal()] = 11;
        iArr[BranoDexIndicator.ID_CARD.ordinal()] = 12;
        iArr[BranoDexIndicator.FINANCIAL_STATEMENT.ordinal()] = 13;
        $EnumSwitchMapping$0 = iArr;
    }
}
