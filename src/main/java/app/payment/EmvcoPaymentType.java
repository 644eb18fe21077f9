/*
 * A PaymentState that carries a QrPaymentParcel and compares by it, so two instances holding equal
 * parcels are equal and hash alike.
 */
package app.payment;

import com.ralremex.passenger.common.data.model.parcelable.QrPaymentParcel;

public final class EmvcoPaymentType extends PaymentState {
    public final QrPaymentParcel qrPaymentParcel;

    public EmvcoPaymentType(QrPaymentParcel qrPaymentParcel) {
        this.qrPaymentParcel = qrPaymentParcel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmvcoPaymentType)) return false;
        EmvcoPaymentType payment = (EmvcoPaymentType) other;
        // Delegates to the parcel's own equals; areEqual also accepts nulls, treating two null
        // parcels as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.qrPaymentParcel, payment.qrPaymentParcel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.qrPaymentParcel.hashCode();
    }

    @Override
    public String toString() {
        return (new StringBuilder("EmvcoPaymentType(qrPaymentParcel=")).append(this.qrPaymentParcel).append(')').toString();
    }

}
