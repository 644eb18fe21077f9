/*
 * Display model for one identity document, including the Thai ID card's ID number, laser number
 * and Thai names. All fields are final and set once in the constructor. equals, hashCode and
 * toString each cover all ten fields in the same order, so two models are equal exactly when every
 * field matches, nulls included.
 */
package app.uimodel;

import androidx.fragment.app.o1_2;

public final class DocumentUiModel {

    public final String number;
    public final String type;
    public final String url;
    public final String countryOfIssue;
    public final String issueDate;
    public final String expiryDate;
    public final String thaiIdCardIdNumber;
    public final String thaiIdCardLaserNumber;
    public final String thaiFirstName;
    public final String thaiLastName;

    public DocumentUiModel(String number, String type, String url, String countryOfIssue, String issueDate,
                           String expiryDate, String thaiIdCardIdNumber, String thaiIdCardLaserNumber,
                           String thaiFirstName, String thaiLastName) {
        // Only number, type, countryOfIssue, issueDate and expiryDate are required, and a null
        // among them throws before any field is assigned; url and the four Thai ID fields may be
        // null, so a model built from the five required values and nulls for the rest is accepted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(number, "number");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryOfIssue, "countryOfIssue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(issueDate, "issueDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");

        this.number = number;
        this.type = type;
        this.url = url;
        this.countryOfIssue = countryOfIssue;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.thaiIdCardIdNumber = thaiIdCardIdNumber;
        this.thaiIdCardLaserNumber = thaiIdCardLaserNumber;
        this.thaiFirstName = thaiFirstName;
        this.thaiLastName = thaiLastName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DocumentUiModel)) return false;

        DocumentUiModel that = (DocumentUiModel) o;

        // Each comparison uses areEqual, which treats two nulls as equal, so two models with url
        // null on both sides still compare equal when every other field matches.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(number, that.number)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(type, that.type)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(url, that.url)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(countryOfIssue, that.countryOfIssue)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(issueDate, that.issueDate)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(expiryDate, that.expiryDate)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(thaiIdCardIdNumber, that.thaiIdCardIdNumber))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(thaiIdCardLaserNumber, that.thaiIdCardLaserNumber))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(thaiFirstName, that.thaiFirstName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(thaiLastName, that.thaiLastName)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // number is dereferenced directly, so hashCode requires it to be non-null, which the
        // constructor checks. A null thaiLastName contributes 0.
        int result = number.hashCode() * 31;
        result = o1_2.b(type, result, 31);
        result = o1_2.b(url, result, 31);
        result = o1_2.b(countryOfIssue, result, 31);
        result = o1_2.b(issueDate, result, 31);
        result = o1_2.b(expiryDate, result, 31);
        result = o1_2.b(thaiIdCardIdNumber, result, 31);
        result = o1_2.b(thaiIdCardLaserNumber, result, 31);
        result = o1_2.b(thaiFirstName, result, 31);
        // thaiLastName is added last without a further multiply by 31, so it shifts the result by
        // exactly its own hash code.
        return (thaiLastName == null ? 0 : thaiLastName.hashCode()) + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        // Every field is printed, and StringBuilder prints a null field as the text "null", for
        // example "url=null".
        stringBuilder
                .append("DocumentUiModel(")
                .append("number=").append(number).append(", ")
                .append("type=").append(type).append(", ")
                .append("url=").append(url).append(", ")
                .append("countryOfIssue=").append(countryOfIssue).append(", ")
                .append("issueDate=").append(issueDate).append(", ")
                .append("expiryDate=").append(expiryDate).append(", ")
                .append("thaiIdCardIdNumber=").append(thaiIdCardIdNumber).append(", ")
                .append("thaiIdCardLaserNumber=").append(thaiIdCardLaserNumber).append(", ")
                .append("thaiFirstName=").append(thaiFirstName).append(", ")
                .append("thaiLastName=").append(thaiLastName).append(")");

        return stringBuilder.toString();
    }
}
