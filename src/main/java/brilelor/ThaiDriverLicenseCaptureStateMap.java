/*
 * Builds, once when the class loads, a table that maps each capture state's ordinal to a case
 * number from 1 to 4, so a switch over the state can branch on fixed integers.
 */
package brilelor;

import com.ralremex.passenger.ui.signup.ekyc.instruction.thaidriverlicense.ThaiDriverLicenseCaptureState;

public abstract class ThaiDriverLicenseCaptureStateMap {
    // Case index of each capture state, as used by switch statements over the state.
    public static final int[] $SwitchMap$com$ralremex$passenger$ui$signup$ekyc$instruction$thaidriverlicense$ThaiDriverLicenseCaptureState;

    static {
        // Sized by the enum's value count so every ordinal is a valid index; any state not
        // assigned below keeps the default 0.
        int[] ordinals = new int[ThaiDriverLicenseCaptureState.values().length];
        ordinals[ThaiDriverLicenseCaptureState.CAPTURING_FRONT.ordinal()] = 1;
        ordinals[ThaiDriverLicenseCaptureState.CAPTURED_FRONT.ordinal()] = 2;
        ordinals[ThaiDriverLicenseCaptureState.CAPTURING_BACK.ordinal()] = 3;
        ordinals[ThaiDriverLicenseCaptureState.CAPTURED_BACK.ordinal()] = 4;
        $SwitchMap$com$ralremex$passenger$ui$signup$ekyc$instruction$thaidriverlicense$ThaiDriverLicenseCaptureState = ordinals;
    }
}
