/*
 * Three NFC states: present and on, present but off, or absent.
 */
package com.ralremex.passenger.lib.util.nfcchecker;

public enum NfcStatus {
    ENABLED,
    DISABLED,
    UNAVAILABLE
}
