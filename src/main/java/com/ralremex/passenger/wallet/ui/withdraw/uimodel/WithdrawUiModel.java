/*
 * Holds a withdrawal quote as ten strings so it can be passed between screens as a Parcelable: the
 * contract id, the signature, and amount-currency pairs for what is sent, received, charged as fee
 * and taxed. Nothing is computed here.
 */
package com.ralremex.passenger.wallet.ui.withdraw.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallet.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;
public final class WithdrawUiModel implements Parcelable {

    /**
     * Any reader of this parcel must take the ten strings back in exactly the order writeToParcel
     * writes them, or fields will be swapped.
     */
    public static final Creator<WithdrawUiModel> CREATOR = new ParcelCreator(6);
    public final String contractId;
    public final String signature;
    public final String sendAmount;
    public final String sendCurrency;
    public final String receiveAmount;
    public final String receiveCurrency;
    public final String feeAmount;
    public final String feeCurrency;
    public final String taxAmount;
    public final String taxCurrency;

    public WithdrawUiModel(String contractId, String signature, String sendAmount, String sendCurrency, String receiveAmount, String receiveCurrency, String feeAmount, String feeCurrency, String taxAmount, String taxCurrency) {
        // Each check fails at construction on a null argument, so every field is non-null
        // afterwards; empty strings are still accepted.
        Intrinsics.checkNotNullParameter(contractId, "contractId");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(sendAmount, "sendAmount");
        Intrinsics.checkNotNullParameter(sendCurrency, "sendCurrency");
        Intrinsics.checkNotNullParameter(receiveAmount, "receiveAmount");
        Intrinsics.checkNotNullParameter(receiveCurrency, "receiveCurrency");
        Intrinsics.checkNotNullParameter(feeAmount, "feeAmount");
        Intrinsics.checkNotNullParameter(feeCurrency, "feeCurrency");
        Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
        Intrinsics.checkNotNullParameter(taxCurrency, "taxCurrency");
        this.contractId = contractId;
        this.signature = signature;
        this.sendAmount = sendAmount;
        this.sendCurrency = sendCurrency;
        this.receiveAmount = receiveAmount;
        this.receiveCurrency = receiveCurrency;
        this.feeAmount = feeAmount;
        this.feeCurrency = feeCurrency;
        this.taxAmount = taxAmount;
        this.taxCurrency = taxCurrency;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written in constructor-parameter order: contract id, signature, then send, receive, fee
        // and tax, with each amount before its currency. Changing this order also requires
        // changing how the creator reads it back.
        out.writeString(this.contractId);
        out.writeString(this.signature);
        out.writeString(this.sendAmount);
        out.writeString(this.sendCurrency);
        out.writeString(this.receiveAmount);
        out.writeString(this.receiveCurrency);
        out.writeString(this.feeAmount);
        out.writeString(this.feeCurrency);
        out.writeString(this.taxAmount);
        out.writeString(this.taxCurrency);
    }
}
