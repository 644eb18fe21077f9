/*
 * Holds a country's code and name for a list, plus a mutable flag for whether its payout methods
 * are shown expanded, and moves it through a Parcel as two strings and an int. copy builds a new
 * instance with the same code and name and a chosen flag, and the get methods expose the two
 * strings under shorter names. Equality, hashing and toString cover all three fields.
 */
package com.ralremex.passenger.common.data.model.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;


public final /* data */ class CountryUiModel implements Parcelable {
    public static final Parcelable.Creator<CountryUiModel> CREATOR = new Parcelable.Creator<CountryUiModel>() {
        @Override
        public CountryUiModel createFromParcel(Parcel in) {
            // Reads code, name and then the flag, the order writeToParcel uses; a non-zero int
            // reads as true.
            return new CountryUiModel(in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public CountryUiModel[] newArray(int size) {
            return new CountryUiModel[size];
        }
    };
    public final String countryCode;
    public final String countryName;
    /**
     * Mutable and part of equals and hashCode, so toggling it in place makes the object unequal to
     * a copy taken before the change.
     */
    public boolean hasPayoutMethodsExpanded;

    public CountryUiModel(String countryCode, String countryName, boolean hasPayoutMethodsExpanded) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.hasPayoutMethodsExpanded = hasPayoutMethodsExpanded;
    }

    /** The country code and name under the names the Kotlin callers read (code, name). */
    public final String getCode() {
        return countryCode;
    }

    public final String getName() {
        return countryName;
    }

    /**
     * Static rather than an instance method: it takes the source model and only the new flag
     * value, so code and name always carry over unchanged. For example, copying a model whose flag
     * is false and passing true yields a model with the same code and name that is still not equal
     * to the source.
     */
    public static CountryUiModel copy(CountryUiModel countryUiModel, boolean hasPayoutMethodsExpanded) {
        String countryCode = countryUiModel.countryCode;
        String countryName = countryUiModel.countryName;
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        return new CountryUiModel(countryCode, countryName, hasPayoutMethodsExpanded);
    }

    @Override
    public final boolean equals(Object other) {
        boolean codeEquals;
        boolean nameEquals;
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryUiModel)) {
            return false;
        }
        CountryUiModel countryUiModel = (CountryUiModel) other;
        codeEquals = Intrinsics.areEqual(this.countryCode, countryUiModel.countryCode);
        if (!codeEquals) {
            return false;
        }
        nameEquals = Intrinsics.areEqual(this.countryName, countryUiModel.countryName);
        if (!nameEquals) {
            return false;
        }
        return this.hasPayoutMethodsExpanded == countryUiModel.hasPayoutMethodsExpanded;
    }

    @Override
    public final int hashCode() {
        // Folds the two strings together starting from countryCode's hash times 31, and then the
        // flag adds 1 or 0.
        int hash = o1_2.b(this.countryName, this.countryCode.hashCode() * 31, 31);
        int expandedHash = this.hasPayoutMethodsExpanded ? 1 : 0;
        return hash + expandedHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CountryUiModel(countryCode=");
        sb.append(this.countryCode);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", hasPayoutMethodsExpanded=");
        return o1_2.l(sb, this.hasPayoutMethodsExpanded, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.countryCode);
        out.writeString(this.countryName);
        out.writeInt(this.hasPayoutMethodsExpanded ? 1 : 0);
    }
}
