/*
 * Enumerates four capture states: capturing then captured, front side then back side.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.thaiid;

public enum ThaiIdCaptureState {
    CAPTURING_FRONT, CAPTURED_FRONT, CAPTURING_BACK, CAPTURED_BACK
}
