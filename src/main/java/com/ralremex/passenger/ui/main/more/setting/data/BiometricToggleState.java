/*
 * Lists the three states a biometric toggle can be in.
 */
package com.ralremex.passenger.ui.main.more.setting.data;

public enum BiometricToggleState {
    ENABLE,
    DISABLE,
    NOT_AVAILABLE
}
