/*
 * Immutable pair of amount and currency strings that can travel in a Parcel and is compared by
 * value. The constructor rejects null for either field, and equals and hashCode both use the two
 * fields. writeToParcel writes amount and then currency, so CREATOR has to read them back in that
 * order.
 */
package com.ralremex.passenger.common.ui.custom.checkrate.uimodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaParcelCreator;

import app.util.Utils;

public final class AmountCurrencyUiModel implements Parcelable {
    public static final Parcelable.Creator<AmountCurrencyUiModel> CREATOR = new MediaParcelCreator(19);
    public final String amount;
    public final String currency;

    public AmountCurrencyUiModel(String amount, String currency) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amount, "amount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final String toString() {
        // Produces, for example, AmountCurrencyUiModel(amount=100, currency=USD) for the pair
        // "100" and "USD".
        return Utils.appendStringChar(new StringBuilder("AmountCurrencyUiModel(amount=").append(this.amount).append(", currency="), this.currency, ')');
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmountCurrencyUiModel)) {
            return false;
        }
        AmountCurrencyUiModel amountCurrencyUiModel = (AmountCurrencyUiModel) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.amount, amountCurrencyUiModel.amount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currency, amountCurrencyUiModel.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the amount hash plus the currency hash. Two models with the same
        // strings therefore hash alike, which agrees with equals.
        return this.currency.hashCode() + (this.amount.hashCode() * 31);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // The order matters here: the reader restores amount first and currency second.
        parcel.writeString(this.amount);
        parcel.writeString(this.currency);
    }
}
