/*
 * BeneficiaryDetail subtype holding a person's first, middle and last name, each optional. equals,
 * hashCode and toString all use the three names in that order.
 */
package app.forms;

import kotlin.jvm.internal.Intrinsics;

import app.util.Utils;
import app.util2.BeneficiaryDetail;

public final class PersonBeneficiaryDetail extends BeneficiaryDetail {
    public final String firstName;
    public final String middleName;
    public final String lastName;

    public PersonBeneficiaryDetail(String firstName, String middleName, String lastName) {
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonBeneficiaryDetail)) {
            return false;
        }
        PersonBeneficiaryDetail personBeneficiaryDetail = (PersonBeneficiaryDetail) other;
        // The comparison is exact, case-sensitive String equality. Null matches only null.
        return Intrinsics.areEqual(this.firstName, personBeneficiaryDetail.firstName) && Intrinsics.areEqual(this.middleName, personBeneficiaryDetail.middleName) && Intrinsics.areEqual(this.lastName, personBeneficiaryDetail.lastName);
    }

    @Override
    public int hashCode() {
        String str = this.firstName;
        // Example: a firstName of "a" (hash 97) with the other names null gives (97*31 + 0)*31 + 0
        // = 93217. Moving "a" into lastName gives 97, so the position of a name matters.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.middleName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lastName;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersonBeneficiaryDetail(firstName=");
        sb.append(this.firstName);
        sb.append(", middleName=");
        sb.append(this.middleName);
        sb.append(", lastName=");
        // lastName and the closing parenthesis go through Utils.appendStringChar, whose String
        // result is returned.
        return Utils.appendStringChar(sb, this.lastName, ')');
    }
}
