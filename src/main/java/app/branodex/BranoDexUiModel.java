/*
 * Immutable value holder for one identity document's holder details: an id, first and last name,
 * date of birth, issue and expiry dates and country of issue, all kept as strings. Equality,
 * hashing and the text form are built from all seven fields, so two instances with the same field
 * values are interchangeable, for example when a list compares items.
 */
package app.branodex;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import app.util.Utils;

public final class BranoDexUiModel {
    public final String id;
    public final String name;
    public final String lastName;
    public final String dateOfBirth;
    public final String issueDate;
    public final String expiryDate;
    public final String countryOfIssue;

    public BranoDexUiModel(String id, String name, String lastName, String dateOfBirth, String issueDate, String expiryDate, String countryOfIssue) {
        this.id = id;
        this.name = name;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.countryOfIssue = countryOfIssue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BranoDexUiModel)) {
            return false;
        }
        BranoDexUiModel branoDexUiModel = (BranoDexUiModel) other;
        // Fields are compared in declaration order with null-safe equality, so two models with
        // null in the same fields still match; the first difference returns false.
        if (!Intrinsics.areEqual(this.id, branoDexUiModel.id) || !Intrinsics.areEqual(this.name, branoDexUiModel.name) || !Intrinsics.areEqual(this.lastName, branoDexUiModel.lastName) || !Intrinsics.areEqual(this.dateOfBirth, branoDexUiModel.dateOfBirth) || !Intrinsics.areEqual(this.issueDate, branoDexUiModel.issueDate) || !Intrinsics.areEqual(this.expiryDate, branoDexUiModel.expiryDate) || !Intrinsics.areEqual(this.countryOfIssue, branoDexUiModel.countryOfIssue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order, multiplying the running value by 31
        // before each next field is added. lastName, issueDate and expiryDate add 0 when null.
        // id.hashCode() and countryOfIssue.hashCode() are called directly, so hashing needs those
        // two non-null.
        int nameHash = o1_2.b(this.name, this.id.hashCode() * 31, 31);
        String lastName = this.lastName;
        int dateOfBirthHash = o1_2.b(this.dateOfBirth, (nameHash + (lastName == null ? 0 : lastName.hashCode())) * 31, 31);
        String issueDate = this.issueDate;
        int issueDateHash = (dateOfBirthHash + (issueDate == null ? 0 : issueDate.hashCode())) * 31;
        String expiryDate = this.expiryDate;
        return this.countryOfIssue.hashCode() + ((issueDateHash + (expiryDate != null ? expiryDate.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The text lists every field in declaration order, as in "BranoDexUiModel(id=...,
        // name=..., ...)"; the last field and the closing parenthesis are handed to a helper that
        // produces the returned string.
        StringBuilder sb = new StringBuilder("BranoDexUiModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", dateOfBirth=");
        sb.append(this.dateOfBirth);
        sb.append(", issueDate=");
        sb.append(this.issueDate);
        sb.append(", expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", countryOfIssue=");
        return Utils.appendStringChar(sb, this.countryOfIssue, ')');
    }
}
