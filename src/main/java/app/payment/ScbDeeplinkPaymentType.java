/*
 * A PaymentState that carries a deeplink string and compares by it, so two instances with equal
 * strings are equal and share a hash code.
 */
package app.payment;

public final class ScbDeeplinkPaymentType extends PaymentState {
    public final String deeplink;

    public ScbDeeplinkPaymentType(String deeplink) {
        this.deeplink = deeplink;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScbDeeplinkPaymentType)) {
            return false;
        } else {
            ScbDeeplinkPaymentType payment = (ScbDeeplinkPaymentType) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deeplink, payment.deeplink)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.deeplink.hashCode();
    }

    @Override
    public String toString() {
        // For deeplink "x" this gives "ScbDeeplinkPaymentType(deeplink=x)"; a null deeplink prints
        // as "null".
        return (new StringBuilder("ScbDeeplinkPaymentType(deeplink=")).append(this.deeplink).append(')').toString();
    }
}
