/*
 * Holds the arguments for a withdrawal receipt screen: a required ticket id and an optional flag.
 * fromBundle validates and reads them, and equals, hashCode and toString all cover both fields.
 */
package app.receipt2;

import android.os.Bundle;

import androidx.fragment.app.o1_2;

import androidx.navigation.NavArgs;

import app.util.Utils;

public final class WithdrawReceiptFragmentArgs implements NavArgs {

    public final String ticketId;
    public final boolean fromPayment;

    public WithdrawReceiptFragmentArgs(String str, boolean z) {
        this.ticketId = str;
        this.fromPayment = z;
    }

    public static final WithdrawReceiptFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        String string;
        // The required-key check goes through o1_2.w; failing it throws before ticketId is read.
        if (!o1_2.w(bundle, "bundle", WithdrawReceiptFragmentArgs.class, "ticketId")) {
            throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
        }
        string = bundle.getString("ticketId");
        if (string != null) {
            // fromPayment is optional: a bundle without the key yields false rather than an error.
            if (bundle.containsKey("fromPayment")) {
                z = bundle.getBoolean("fromPayment");
            } else {
                z = false;
            }
            return new WithdrawReceiptFragmentArgs(string, z);
        }
        throw new IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WithdrawReceiptFragmentArgs)) {
                return false;
            }
            WithdrawReceiptFragmentArgs withdrawReceiptFragmentArgs = (WithdrawReceiptFragmentArgs) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, withdrawReceiptFragmentArgs.ticketId)) {
                return false;
            }
            if (this.fromPayment != withdrawReceiptFragmentArgs.fromPayment) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Throws if ticketId is null, which fromBundle rules out but the constructor does not.
        int hashCode = this.ticketId.hashCode();
        // The flag contributes 1 for true and 0 for false; for example a ticket id hashing to 7
        // with fromPayment true gives 7 * 31 + 1 = 218.
        int i = this.fromPayment ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return (hashCode * 31) + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WithdrawReceiptFragmentArgs(ticketId=");
        sb.append(this.ticketId);
        sb.append(", fromPayment=");
        return Utils.appendBoolChar(sb, this.fromPayment, ')');
    }
}
