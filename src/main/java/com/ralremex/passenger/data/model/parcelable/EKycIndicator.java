/*
 * Six fixed values: DEFAULT, THAI, NFC, NORMAL, MYANMAR and ADDRESS_REVIEW.
 */
package com.ralremex.passenger.data.model.parcelable;

public enum EKycIndicator {
    DEFAULT, THAI, NFC, NORMAL, MYANMAR, ADDRESS_REVIEW
}
