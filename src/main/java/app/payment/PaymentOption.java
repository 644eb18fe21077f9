/*
 * An id and name pair, both required to be non-null by the constructor, with value equality on
 * both fields.
 */
package app.payment;

public final class PaymentOption {
    public final String id;
    public final String name;

    public PaymentOption(String id, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentOption)) return false;
        PaymentOption otherPayment = (PaymentOption) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, otherPayment.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, otherPayment.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns its argument, so the result is id.hashCode() * 31 +
        // name.hashCode(), with int overflow wrapping. For id "a" (97) and name "b" (98), that is
        // 97 * 31 + 98 = 3105.
        int result = Integer.hashCode(this.id.hashCode());
        result = (result * 31) + this.name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return (new StringBuilder("PaymentOption(id=")).append(this.id).append(", name=").append(this.name).append(')').toString();
    }
}
