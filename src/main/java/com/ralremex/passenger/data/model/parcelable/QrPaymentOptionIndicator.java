/*
 * Two-constant enum, PAYMENT_OPTION and TRANSACTION_RECEIPT, with no data or behaviour.
 */
package com.ralremex.passenger.data.model.parcelable;

public enum QrPaymentOptionIndicator {
    PAYMENT_OPTION,
    TRANSACTION_RECEIPT,
}
