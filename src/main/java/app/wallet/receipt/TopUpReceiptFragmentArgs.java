/*
 * Parses a navigation arguments Bundle into three values. ticketId is required and must be
 * non-null, paymentProvider must be present in the bundle but may be null, and fromDeeplink is
 * optional and defaults to false. Equality, hashing and toString cover all three values.
 */
package app.wallet.receipt;

import android.os.Bundle;

import androidx.fragment.app.o1_2;

import app.util.Utils;
import app.ui.dispatch.NavArgs;

public final class TopUpReceiptFragmentArgs implements NavArgs {
    public final boolean fromDeeplink;
    public final String paymentProvider;
    public final String ticketId;

    public TopUpReceiptFragmentArgs(String str, String str2, boolean z) {
        this.ticketId = str;
        this.paymentProvider = str2;
        this.fromDeeplink = z;
    }

    public static final TopUpReceiptFragmentArgs fromBundle(Bundle bundle) {
        // The ticketId key must pass the o1_2.w check first; otherwise parsing fails before any
        // value is read.
        if (!o1_2.w(bundle, "bundle", TopUpReceiptFragmentArgs.class, "ticketId")) {
            throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("ticketId");
        if (string != null) {
            if (!bundle.containsKey("paymentProvider")) {
                throw new IllegalArgumentException("Required argument \"paymentProvider\" is missing and does not have an android:defaultValue");
            }
            String string2 = bundle.getString("paymentProvider");
            // Only fromDeeplink may be absent: a missing key yields false, while a present key
            // yields its stored boolean.
            return new TopUpReceiptFragmentArgs(string, string2, bundle.containsKey("fromDeeplink") ? bundle.getBoolean("fromDeeplink") : false);
        }
        throw new IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopUpReceiptFragmentArgs)) {
            return false;
        }
        TopUpReceiptFragmentArgs topUpReceiptFragmentArgs = (TopUpReceiptFragmentArgs) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, topUpReceiptFragmentArgs.ticketId) && kotlin.jvm.internal.Intrinsics.areEqual(this.paymentProvider, topUpReceiptFragmentArgs.paymentProvider) && this.fromDeeplink == topUpReceiptFragmentArgs.fromDeeplink;
    }

    @Override
    public int hashCode() {
        int providerHash = 0;
        // ticketId is dereferenced without a null check, relying on the non-null rule in
        // fromBundle. An instance built directly with a null ticketId throws NullPointerException
        // here.
        int iHashCode = this.ticketId.hashCode() * 31;
        String str = this.paymentProvider;
        if (str != null) {
            providerHash = str.hashCode();
        }
        // For example, ticketId "a" (hash 97), a null paymentProvider and fromDeeplink false give
        // (97 * 31 + 0) * 31 + 0 = 93217.
        int result = (iHashCode + providerHash) * 31;
        boolean z = this.fromDeeplink;
        int flag = z ? 1 : 0;
        return result + flag;
    }

    @Override
    public String toString() {
        StringBuilder sbM = new StringBuilder("TopUpReceiptFragmentArgs(ticketId=");
        sbM.append(this.ticketId);
        sbM.append(", paymentProvider=");
        sbM.append(this.paymentProvider);
        sbM.append(", fromDeeplink=");
        return Utils.appendBoolChar(sbM, this.fromDeeplink, ')');
    }
}
