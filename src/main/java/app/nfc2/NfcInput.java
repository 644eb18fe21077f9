/*
 * Pairs an NFC Tag with an MrzInfo as one value. equals compares both fields with Kotlin's
 * null-aware areEqual, so two inputs are equal only when tag and mrzInfo both match.
 */
package app.nfc2;

import android.nfc.Tag;

import com.ralremex.passenger.lib.util.mlkit.MrzInfo;

public final class NfcInput {
    public final Tag tag;
    public final MrzInfo mrzInfo;

    public NfcInput(Tag tag, MrzInfo mrzInfo) {
        this.tag = tag;
        this.mrzInfo = mrzInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NfcInput)) {
            return false;
        }
        NfcInput that = (NfcInput) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mrzInfo, that.mrzInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null here; the result is
        // tag.hashCode() * 31 + mrzInfo.hashCode().
        int result = this.tag.hashCode() * 31;
        return result + this.mrzInfo.hashCode();
    }

    public String toString() {
        return "Input(tag=" + this.tag + ", mrzInfo=" + this.mrzInfo + ')';
    }
}
