/*
 * Fixed pair of values, SEND_MONEY and RECIPIENT_LIST, compared by identity.
 */
package com.ralremex.passenger.data.model.parcelable;

public enum AddRecipientIndicator {
    SEND_MONEY, RECIPIENT_LIST
}
