/*
 * Holds a private value of fifteen, named in minutes, that only this class can see.
 */
package com.ralremex.passenger.data.model.data;

public final class SlaKt {
    // Sla
    private static final int INSTANT_TIME_MINS = 15;
}
