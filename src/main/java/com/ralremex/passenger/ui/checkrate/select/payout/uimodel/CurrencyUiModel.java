/*
 * Parcelable value pairing a required currency with an optional promo code, so both can be passed
 * through a Parcel together. The creator reads the two strings in the same order writeToParcel
 * writes them. equals, hashCode and toString all cover both fields, with a null promo code treated
 * as its own value.
 */
package com.ralremex.passenger.ui.checkrate.select.payout.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Utils;

public final class CurrencyUiModel implements Parcelable {

    public final String currency;

    public static final Parcelable.Creator<CurrencyUiModel> CREATOR = new Parcelable.Creator<CurrencyUiModel>() {
        @Override
        public CurrencyUiModel createFromParcel(Parcel in) {
            // Must read currency and then promoCode, the order writeToParcel uses. Swapping either
            // side would exchange the two values.
            return new CurrencyUiModel(in.readString(), in.readString());
        }

        @Override
        public CurrencyUiModel[] newArray(int size) {
            return new CurrencyUiModel[size];
        }
    };

    /**
     * May be null. It is the only nullable field here.
     */
    public final String promoCode;

    public CurrencyUiModel(String currency, String promoCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
        this.currency = currency;
        this.promoCode = promoCode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyUiModel)) {
            return false;
        }
        CurrencyUiModel currencyUiModel = (CurrencyUiModel) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currency, currencyUiModel.currency)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.promoCode, currencyUiModel.promoCode);
    }

    @Override
    public final int hashCode() {
        // Example: with a null promo code the hash is currency.hashCode() * 31 + 0.
        int hashCode = this.currency.hashCode() * 31;
        String promoCode = this.promoCode;
        return hashCode + (promoCode == null ? 0 : promoCode.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CurrencyUiModel(currency=");
        sb.append(this.currency);
        sb.append(", promoCode=");
        return Utils.appendStringChar(sb, this.promoCode, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.currency);
        // Order must stay currency first, then promoCode, to match the creator.
        out.writeString(this.promoCode);
    }
}
