/*
 * Carries a PIN change: the device fingerprint, the request id, the new PIN and its confirmation,
 * which UpdatePinUseCase compares before calling the server. The constructor checks nothing.
 * hashCode, however, calls hashCode directly on deviceFingerprint and pinConfirmation, so it
 * expects those two to be non-null.
 */
package app.errors2;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;


public final class UpdatePinInput {
    public final String deviceFingerprint;
    public final String pin;
    public final String pinConfirmation;
    public final String requestId;

    /**
     * The parameter order is fingerprint, requestId, pin, confirmation. All are Strings, so
     * swapped arguments compile unnoticed.
     */
    public UpdatePinInput(String deviceFingerprint, String requestId, String newPin, String newPinConfirmation) {
        this.deviceFingerprint = deviceFingerprint;
        this.requestId = requestId;
        this.pin = newPin;
        this.pinConfirmation = newPinConfirmation;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        if (this == other) {
            same = true;
        } else {
            same = false;
        }
        // For a different object, each field is compared with Intrinsics.areEqual, which counts
        // two nulls as equal. Any mismatch returns false, and otherwise control falls through to
        // true.
        if (!same) {
            if (!(other instanceof UpdatePinInput)) {
                return false;
            }
            UpdatePinInput updatePinInput = (UpdatePinInput) other;
            if (!Intrinsics.areEqual(deviceFingerprint, updatePinInput.deviceFingerprint)) {
                return false;
            }
            if (!Intrinsics.areEqual(requestId, updatePinInput.requestId)) {
                return false;
            }
            if (!Intrinsics.areEqual(pin, updatePinInput.pin)) {
                return false;
            }
            if (!Intrinsics.areEqual(pinConfirmation, updatePinInput.pinConfirmation)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pinConfirmation.hashCode() + o1_2.b(this.pin, o1_2.b(this.requestId, this.deviceFingerprint.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Input(deviceFingerprint=");
        builder.append(this.deviceFingerprint);
        builder.append(", requestId=");
        builder.append(this.requestId);
        builder.append(", pin=");
        builder.append(this.pin);
        builder.append(", pinConfirmation=");
        return o1_2.l(builder, this.pinConfirmation, ')');
    }
}
