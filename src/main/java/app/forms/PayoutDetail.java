/*
 * Wraps one possibly null payment-method detail map, stored by reference. equals and hashCode
 * delegate to Map's content-based equality and hash, with null treated as equal to null and hashed
 * as 0.
 */
package app.forms;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PayoutDetail {
    public final Map paymentMethodDetail;

    public PayoutDetail(Map paymentMethodDetail) {
        this.paymentMethodDetail = paymentMethodDetail;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayoutDetail)) {
            return false;
        }
        // Map equality compares entries, not identity, so two separately built maps with the same
        // entries make two details equal.
        return Intrinsics.areEqual(this.paymentMethodDetail, ((PayoutDetail) obj).paymentMethodDetail);
    }

    public int hashCode() {
        Map map = this.paymentMethodDetail;
        return map == null ? 0 : map.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PayoutDetail(paymentMethodDetail=");
        sb.append(this.paymentMethodDetail);
        sb.append(')');
        return sb.toString();
    }
}
