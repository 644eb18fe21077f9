/*
 * Wraps a payment input parcel's check-rate conversion and its recipient id into a new
 * PaymentParcel.
 */
package com.ralremex.passenger.data.model.parcelable;

public final class PaymentParcelKt {

    public static final PaymentParcel toPaymentParcel(PaymentInputParcel parcel) {
        return new PaymentParcel(AdvancedCheckRateParcelKt.toAdvancedCheckRateParcel(parcel),
                parcel.getRecipientId());
    }
}
