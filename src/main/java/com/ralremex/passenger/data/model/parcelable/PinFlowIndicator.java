/*
 * Eight fixed values, from SIGN_IN through PRE_AUTHENTICATE_NEO, in declaration order.
 */
package com.ralremex.passenger.data.model.parcelable;

public enum PinFlowIndicator {
    SIGN_IN,
    SIGN_UP,
    RE_AUTHENTICATE,
    SEND_MONEY,
    ENABLE_BIOMETRIC_AUTH,
    RESET_PIN,
    PRE_AUTHENTICATE,
    PRE_AUTHENTICATE_NEO
}
