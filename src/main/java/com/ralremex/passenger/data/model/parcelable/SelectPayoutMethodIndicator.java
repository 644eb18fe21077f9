/*
 * Seven-constant enum, CHECK_RATE, ADD_RECIPIENT and five SEND_MONEY variants, with no fields or
 * methods.
 */
package com.ralremex.passenger.data.model.parcelable;

public enum SelectPayoutMethodIndicator {
    CHECK_RATE,
    ADD_RECIPIENT,
    SEND_MONEY,
    SEND_MONEY_FROM_HOME,
    SEND_MONEY_FROM_HOME_FAVORITE_RECIPIENT,
    SEND_MONEY_FROM_RECIPIENT,
    SEND_MONEY_FROM_TRANSACTION_RECEIPT,
}
