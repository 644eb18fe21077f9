/*
 * Holds a country code, currency and termination as one value, with equality, hash and text built
 * from all three fields in that order. The constructor does not check for null, but hashCode calls
 * hashCode on countryCode and termination directly, so both must be non-null before the object is
 * hashed.
 */
package app.settings;

import androidx.fragment.app.o1_2;

import app.util.Utils;

public final class Input {
    public final String countryCode;
    public final String currency;
    public final String termination;

    public Input(String countryCode, String currency, String termination) {
        this.countryCode = countryCode;
        this.currency = currency;
        this.termination = termination;
    }

    @Override
    public final int hashCode() {
        // The currency is folded into the country code's hash by o1_2.b.
        int b = o1_2.b(this.currency, this.countryCode.hashCode() * 31, 31);
        return this.termination.hashCode() + b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(o instanceof Input)) {
            return false;
        }
        Input other = (Input) o;
        String otherCountryCode = other.countryCode;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, otherCountryCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.termination, other.termination)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // A null field is written as the text null by StringBuilder.append.
        return Utils.appendStringChar(new StringBuilder("Input(countryCode=").append(this.countryCode).append(", currency=").append(this.currency).append(", termination="), this.termination, ')');
    }
}
