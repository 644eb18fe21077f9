/*
 * Rebuilds a QrPaymentParcel.TicketInfoParcel from four consecutive Parcel strings and makes typed
 * arrays of it. QrPaymentParcel's creator calls it before reading its own emvco string.
 */
package com.ralremex.passenger.common.data.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TicketInfoParcelCreator implements Parcelable.Creator<QrPaymentParcel.TicketInfoParcel> {
    @Override
    public final QrPaymentParcel.TicketInfoParcel createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates the four reads left to right, so they land in amount, currency, ticketId
        // and expiresAt, the order writeToParcel used.
        return new QrPaymentParcel.TicketInfoParcel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final QrPaymentParcel.TicketInfoParcel[] newArray(int size) {
        return new QrPaymentParcel.TicketInfoParcel[size];
    }
}
