/*
 * Names the four steps of capturing a document's front, then its back.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.otherdocument;

public enum CaptureState {
    CAPTURING_FRONT,
    CAPTURED_FRONT,
    CAPTURING_BACK,
    CAPTURED_BACK,
}
