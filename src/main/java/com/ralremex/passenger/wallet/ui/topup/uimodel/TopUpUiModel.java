/*
 * Carries the five strings of a top-up (amount, currency, signature, contract id and reason) as an
 * immutable value that can travel in a Bundle or Intent through Android's Parcel mechanism; the
 * constructor rejects nulls and writeToParcel writes the fields in declaration order.
 */
package com.ralremex.passenger.wallet.ui.topup.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;
public final class TopUpUiModel implements Parcelable {

    /**
     * Whatever rebuilds the model from a Parcel must read the five strings in the same order
     * writeToParcel writes them.
     */
    public static final Creator<TopUpUiModel> CREATOR = new ParcelCreator(5);
    public final String amount;
    public final String currency;
    public final String signature;
    public final String contractId;
    public final String reason;

    public TopUpUiModel(String amount, String currency, String signature, String contractId, String reason) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(contractId, "contractId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.amount = amount;
        this.currency = currency;
        this.signature = signature;
        this.contractId = contractId;
        this.reason = reason;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.amount);
        out.writeString(this.currency);
        out.writeString(this.signature);
        out.writeString(this.contractId);
        out.writeString(this.reason);
    }
}
