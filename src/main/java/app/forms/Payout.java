/*
 * Wraps a single, possibly null, payment-method map stored by reference. Equality and hash come
 * from the map itself, so two Payouts with equal map contents, or both with null maps, are equal.
 */
package app.forms;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Payout {
    public final Map paymentMethod;

    public Payout(Map paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Payout)) {
            return false;
        }
        return Intrinsics.areEqual(this.paymentMethod, ((Payout) obj).paymentMethod);
    }

    public int hashCode() {
        Map map = this.paymentMethod;
        // A null map hashes to 0, consistent with two null maps comparing equal.
        return map == null ? 0 : map.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Payout(paymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(')');
        return sb.toString();
    }
}
