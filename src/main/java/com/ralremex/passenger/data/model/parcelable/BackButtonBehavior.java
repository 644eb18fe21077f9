/*
 * Three constants, NAVIGATE_BACK, DISABLED and EXIT_APP, with ordinals zero to two.
 */
package com.ralremex.passenger.data.model.parcelable;

public enum BackButtonBehavior {
    NAVIGATE_BACK, DISABLED, EXIT_APP
}
