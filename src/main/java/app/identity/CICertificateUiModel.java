/*
 * Holds the five text fields of a certificate for display and compares, hashes and prints them as
 * one value. The constructor rejects a null number, country of issue, issue date or expiry date
 * through Kotlin's parameter checks, so url is the only field that can be null in the other
 * methods.
 */
package app.identity;

import androidx.fragment.app.o1_2;

import app.util.Utils;

public final class CICertificateUiModel {
    public final String url;
    public final String number;
    public final String countryOfIssue;
    public final String issueDate;
    public final String expiryDate;

    /**
     * url is the only argument not passed through the checks below, so hashCode and toString accept
     * it being null.
     */
    public CICertificateUiModel(String url, String number, String countryOfIssue, String issueDate, String expiryDate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(number, "number");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryOfIssue, "countryOfIssue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(issueDate, "issueDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
        this.url = url;
        this.number = number;
        this.countryOfIssue = countryOfIssue;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
    }

    @Override
    public final int hashCode() {
        // A null url contributes 0 here. The other fields are folded in by o1_2.b in declaration
        // order, which is the same order equals compares them.
        int h = (this.url == null ? 0 : this.url.hashCode()) * 31;
        int h1 = o1_2.b(this.number, h, 31);
        int h2 = o1_2.b(this.countryOfIssue, h1, 31);
        int h3 = o1_2.b(this.issueDate, h2, 31);
        // expiryDate's hash is added last, with no further multiplier.
        return this.expiryDate.hashCode() + h3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(o instanceof CICertificateUiModel)) {
            return false;
        }
        CICertificateUiModel other = (CICertificateUiModel) o;
        String otherUrl = other.url;
        // areEqual treats two nulls as equal, so two models whose urls are both null can still be
        // equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, otherUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.countryOfIssue, other.countryOfIssue)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.issueDate, other.issueDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expiryDate, other.expiryDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // A null url is written as the text null by StringBuilder.append.
        return Utils.appendStringChar(new StringBuilder("CICertificateUiModel(url=").append(this.url).append(", number=").append(this.number).append(", countryOfIssue=").append(this.countryOfIssue).append(", issueDate=").append(this.issueDate).append(", expiryDate="), this.expiryDate, ')');
    }
}
