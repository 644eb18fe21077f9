/*
 * Holds a beneficiary's first and last name. The constructor checks neither, so both may be null.
 * equals, hashCode and toString cover both names.
 */
package app.forms;

import kotlin.jvm.internal.Intrinsics;

import app.util.Utils;

public final class PersonBeneficiary {
    public final String firstName;
    public final String lastName;

    public PersonBeneficiary(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonBeneficiary)) {
            return false;
        }
        PersonBeneficiary personBeneficiary = (PersonBeneficiary) obj;
        if (!Intrinsics.areEqual(this.firstName, personBeneficiary.firstName)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastName, personBeneficiary.lastName);
    }

    public int hashCode() {
        String firstName = this.firstName;
        int lastNameHash = 0;
        // Worked case: firstName "a" (hash 97) with a null lastName gives 97 * 31 + 0 = 3007, and
        // both names null give 0.
        int result = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String lastName = this.lastName;
        if (lastName != null) {
            lastNameHash = lastName.hashCode();
        }
        return result + lastNameHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PersonBeneficiary(firstName=");
        // StringBuilder.append writes "null" for a null first name, so toString never fails on
        // missing names.
        sb.append(this.firstName);
        sb.append(", lastName=");
        return Utils.appendStringChar(sb, this.lastName, ')');
    }
}
