/*
 * Holds the error detail value that marks an invalid credential.
 */
package com.ralremex.passenger.common.service.response.error;

public final class ConstKt {
    public static final String ERROR_DETAIL_INVALID_CREDENTIAL = "invalid_credential";
}
