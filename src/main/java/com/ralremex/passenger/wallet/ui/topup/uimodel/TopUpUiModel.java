package com.ralremex.passenger.wallet.ui.topup.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreator;

import com.google.android.material.slider.a_2;

public final class TopUpUiModel implements Parcelable {

    public static final Creator<TopUpUiModel> CREATOR = new ParcelCreator(5);
    public final String amount;
    public final String currency;
    public final String signature;
    public final String contractId;
    public final String reason;

    public TopUpUiModel(String amount, String currency, String signature, String contractId, String reason) {
        a_2.o(amount, "amount");
        a_2.o(currency, "currency");
        a_2.o(signature, "signature");
        a_2.o(contractId, "contractId");
        a_2.o(reason, "reason");
        this.amount = amount;
        this.currency = currency;
        this.signature = signature;
        this.contractId = contractId;
        this.reason = reason;
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        a_2.o(out, "out");
        // A parcel is read back in the order it was written. The creator must read amount,
        // currency, signature, contractId and reason in exactly this order. Swapping two writes
        // here silently swaps those fields after unparceling.
        out.writeString(this.amount);
        out.writeString(this.currency);
        out.writeString(this.signature);
        out.writeString(this.contractId);
        out.writeString(this.reason);
    }
}
