/*
 * Packs a wallet payment's receipt details into an Android Parcel: one int image value and eleven
 * strings covering sender, receiver, bank, transaction, time and money figures. The constructor
 * rejects a null for any string. equals, hashCode and toString cover all twelve fields in
 * declaration order. writeToParcel writes them in that same order, and CREATOR has to read them
 * back that way.
 */
package com.ralremex.passenger.wallet.model.data.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;
import app.wallet.parcel.ParcelCreator;

import util.StringBuilders;

public final class WalletPaymentParcel implements Parcelable {
    /**
     * The only primitive field, so the constructor cannot null-check it. It is compared first in
     * equals and written first, with writeInt.
     */
    public final int accountImage;
    public final String senderName;
    public final String sendAmount;
    public final String receiveName;
    public final String receiveAccountNumber;
    public final String transactionId;
    public final String bank;
    public final String dataTime;
    public final String receiveAmount;
    public final String fee;
    public final String tax;
    public final String amount;
    /**
     * This creator must read one int and then eleven strings in exactly the order writeToParcel
     * writes them.
     */
    public static final Creator<WalletPaymentParcel> CREATOR = new ParcelCreator(0);

    /**
     * The eleven string checks run before any assignment, so a null string throws and no
     * half-built instance is left behind.
     */
    public WalletPaymentParcel(int accountImage, String senderName, String sendAmount, String receiveName, String receiveAccountNumber,
                               String transactionId, String bank, String dataTime, String receiveAmount, String fee, String tax,
                               String amount) {
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(sendAmount, "sendAmount");
        Intrinsics.checkNotNullParameter(receiveName, "receiveName");
        Intrinsics.checkNotNullParameter(receiveAccountNumber, "receiveAccountNumber");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(bank, "bank");
        Intrinsics.checkNotNullParameter(dataTime, "dataTime");
        Intrinsics.checkNotNullParameter(receiveAmount, "receiveAmount");
        Intrinsics.checkNotNullParameter(fee, "fee");
        Intrinsics.checkNotNullParameter(tax, "tax");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.accountImage = accountImage;
        this.senderName = senderName;
        this.sendAmount = sendAmount;
        this.receiveName = receiveName;
        this.receiveAccountNumber = receiveAccountNumber;
        this.transactionId = transactionId;
        this.bank = bank;
        this.dataTime = dataTime;
        this.receiveAmount = receiveAmount;
        this.fee = fee;
        this.tax = tax;
        this.amount = amount;
    }

    @Override
    public final int hashCode() {
        // The hash starts from accountImage. Each string field in declaration order then goes
        // through o1_2.b along with the running value and 31. Only the first call is passed i *
        // 31.
        int i = this.accountImage;
        i = o1_2.b(this.senderName, i * 31, 31);
        i = o1_2.b(this.sendAmount, i, 31);
        i = o1_2.b(this.receiveName, i, 31);
        i = o1_2.b(this.receiveAccountNumber, i, 31);
        i = o1_2.b(this.transactionId, i, 31);
        i = o1_2.b(this.bank, i, 31);
        i = o1_2.b(this.dataTime, i, 31);
        i = o1_2.b(this.receiveAmount, i, 31);
        i = o1_2.b(this.fee, i, 31);
        i = o1_2.b(this.tax, i, 31);
        // amount is the last field folded in, and its hash is added without a further multiply by
        // 31.
        return this.amount.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WalletPaymentParcel(accountImage=");
        stringBuilder.append(this.accountImage);
        stringBuilder.append(", senderName=");
        stringBuilder.append(this.senderName);
        stringBuilder.append(", sendAmount=");
        stringBuilder.append(this.sendAmount);
        stringBuilder.append(", receiveName=");
        stringBuilder.append(this.receiveName);
        stringBuilder.append(", receiveAccountNumber=");
        stringBuilder.append(this.receiveAccountNumber);
        stringBuilder.append(", transactionId=");
        stringBuilder.append(this.transactionId);
        stringBuilder.append(", bank=");
        stringBuilder.append(this.bank);
        stringBuilder.append(", dataTime=");
        stringBuilder.append(this.dataTime);
        stringBuilder.append(", receiveAmount=");
        stringBuilder.append(this.receiveAmount);
        stringBuilder.append(", fee=");
        stringBuilder.append(this.fee);
        stringBuilder.append(", tax=");
        stringBuilder.append(this.tax);
        stringBuilder.append(", amount=");
        // The amount value and the closing ')' go to StringBuilders.appendAndBuild, and its return
        // value is the result.
        return StringBuilders.appendAndBuild(stringBuilder, this.amount, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once. Anything that is not a WalletPaymentParcel, null
        // included, is not equal. Otherwise the fields are compared in declaration order and the
        // first difference returns false.
        if (this != object) {
            if (object instanceof WalletPaymentParcel) {
                int i = ((WalletPaymentParcel)object).accountImage;
                int j = this.accountImage;
                // The int is compared before the strings, so a different image value rejects
                // without any string comparison.
                if (j != i) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.senderName, ((WalletPaymentParcel)object).senderName))
                    return false;
                if (!Intrinsics.areEqual(this.sendAmount, ((WalletPaymentParcel)object).sendAmount))
                    return false;
                if (!Intrinsics.areEqual(this.receiveName, ((WalletPaymentParcel)object).receiveName))
                    return false;
                if (!Intrinsics.areEqual(this.receiveAccountNumber, ((WalletPaymentParcel)object).receiveAccountNumber))
                    return false;
                if (!Intrinsics.areEqual(this.transactionId, ((WalletPaymentParcel)object).transactionId))
                    return false;
                if (!Intrinsics.areEqual(this.bank, ((WalletPaymentParcel)object).bank))
                    return false;
                if (!Intrinsics.areEqual(this.dataTime, ((WalletPaymentParcel)object).dataTime))
                    return false;
                if (!Intrinsics.areEqual(this.receiveAmount, ((WalletPaymentParcel)object).receiveAmount))
                    return false;
                if (!Intrinsics.areEqual(this.fee, ((WalletPaymentParcel)object).fee))
                    return false;
                if (!Intrinsics.areEqual(this.tax, ((WalletPaymentParcel)object).tax))
                    return false;
                if (!Intrinsics.areEqual(this.amount, ((WalletPaymentParcel)object).amount))
                    return false;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel is checked under the name "out" before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Order here is the wire format: the int, then senderName through amount as declared.
        // Moving or dropping a line shifts every later value on read.
        parcel.writeInt(this.accountImage);
        parcel.writeString(this.senderName);
        parcel.writeString(this.sendAmount);
        parcel.writeString(this.receiveName);
        parcel.writeString(this.receiveAccountNumber);
        parcel.writeString(this.transactionId);
        parcel.writeString(this.bank);
        parcel.writeString(this.dataTime);
        parcel.writeString(this.receiveAmount);
        parcel.writeString(this.fee);
        parcel.writeString(this.tax);
        parcel.writeString(this.amount);
    }
}
