/*
 * Immutable, parcelable pairing of a rate string and its currency with a flag and a modifiers
 * list; the constructor rejects a null rate, currency or modifiers list. equals, hashCode,
 * toString and writeToParcel all walk the fields in constructor order, and the shared CREATOR
 * reads the parcel back in that order.
 */
package com.ralremex.passenger.wallet.ui.billpayment.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.wallet.parcel.ParcelCreator;

public final class CurrentRateUiModel implements Parcelable {

    public final boolean isThaiRate;
    public final List modifiers;
    public final String rate;
    public final String currency;

    public static final Creator<CurrentRateUiModel> CREATOR = new ParcelCreator(3);

    @Override
    public final int describeContents() {
        return 0;
    }

    public CurrentRateUiModel(String rate, String currency, boolean isThaiRate, List modifiers) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(modifiers, "modifiers");
        this.rate = rate;
        this.currency = currency;
        this.isThaiRate = isThaiRate;
        this.modifiers = modifiers;
    }

    public final int hashCode() {
        // Passes the currency, rate's hash times 31, and 31 to o1_2.b. The flag then adds 1 or 0,
        // the sum is multiplied by 31, and the modifiers hash is added last without a further
        // multiply.
        return modifiers.hashCode() +
                ((o1_2.b(
                        currency,
                        rate.hashCode() * 31,
                        31
                ) +
                        (isThaiRate ? 1 : 0)
                ) * 31
                );
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CurrentRateUiModel(rate=");
        builder.append(rate);
        builder.append(", ");
        builder.append("currency=");
        builder.append(currency);
        builder.append(", ");
        builder.append("isThaiRate=");
        builder.append(isThaiRate);
        builder.append(", ");
        builder.append("modifiers=");
        builder.append(modifiers);
        builder.append(')');

        return builder.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentRateUiModel)) {
            return false;
        }
        // Fields are compared in constructor order, and Intrinsics.areEqual gives null-safe
        // equality.
        if (!Intrinsics.areEqual(rate, ((CurrentRateUiModel) other).rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, ((CurrentRateUiModel) other).currency)) {
            return false;
        }
        if (isThaiRate != ((CurrentRateUiModel) other).isThaiRate) {
            return false;
        }
        if (!Intrinsics.areEqual(modifiers, ((CurrentRateUiModel) other).modifiers)) {
            return false;
        }
        return true;
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(rate);
        out.writeString(currency);
        // The boolean is encoded as int 1 or 0.
        out.writeInt(isThaiRate ? 1 : 0);
        List modifiers = this.modifiers;
        // Writes the size first, then each element as a Parcelable; an element that is not
        // Parcelable throws ClassCastException, and an empty list writes only 0.
        out.writeInt(modifiers.size());

        for (Object e : (Iterable) modifiers) {
            out.writeParcelable((Parcelable) e, flags);
        }
    }
}
