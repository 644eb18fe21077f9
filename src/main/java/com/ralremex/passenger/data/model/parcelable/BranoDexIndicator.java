/*
 * Thirteen constants plus five static aliases that refer to existing constants rather than adding
 * new ones. An alias is the same object, so OVERSEAS_IDENTIFICATION ==
 * OVERSEAS_WORKER_IDENTIFICATION_CARD holds and RECEIPT_FROM_DOE.name() returns RECEIPT. Calling
 * valueOf with an alias name throws IllegalArgumentException.
 */
package com.ralremex.passenger.data.model.parcelable;

public enum BranoDexIndicator {
    VISA,
    WORK_PERMIT,
    THAI_DRIVER_LICENSE,
    ID_CARD,
    PINK_CARD,
    OVERSEAS_WORKER_IDENTIFICATION_CARD,
    WHITE_CARD_BOI,
    WHITE_CARD_MOU,
    BLUE_BOOK,
    RECEIPT,
    FINANCIAL_STATEMENT,
    FINANCIAL_BALANCE_CERTIFICATION,
    FINANCIAL_INVESTMENT_PORTFOLIO;

    /** Other names some screens use for the same kinds (not extra constants: values() stays as it is). */
    public static final BranoDexIndicator OVERSEAS_IDENTIFICATION = OVERSEAS_WORKER_IDENTIFICATION_CARD;
    public static final BranoDexIndicator RECEIPT_FROM_DOE = RECEIPT;
    public static final BranoDexIndicator TERTIARY_FINANCIAL_STATEMENT = FINANCIAL_STATEMENT;
    public static final BranoDexIndicator TERTIARY_FINANCIAL_BALANCE_CERTIFICATION = FINANCIAL_BALANCE_CERTIFICATION;
    public static final BranoDexIndicator TERTIARY_FINANCIAL_INVESTMENT_PORTFOLIO = FINANCIAL_INVESTMENT_PORTFOLIO;
}
