/*
 * Enum of four plain constants with no fields or methods.
 */
package com.ralremex.passenger.common.data.model.parcelable;

public enum BrinoZaIndicator {
    DEFAULT,
    CLOSE,
    E_KYC,
    COMMON
}
