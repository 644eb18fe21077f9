/*
 * Stand-in for com.google.mlkit.common.MlKitException (ML Kit needs the Google Play services ML Kit
 * runtime, which the JVM lacks). Only the members the app calls; the codes keep ML Kit's values.
 */
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public static final int INTERNAL = 13;
    public static final int UNAVAILABLE = 14;

    private final int errorCode;

    public MlKitException(String detailMessage, int errorCode) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public MlKitException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
        this.errorCode = INTERNAL;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
