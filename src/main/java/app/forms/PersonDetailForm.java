/*
 * Collects a person's details: names, birth date, marital status, occupation with optional free
 * text, gender, residential status, a country or nationality code, and a salary pair. The
 * constructor rejects null for the first name, last name, gender and country or nationality code;
 * all other fields may be null. equals and toString cover all eleven fields in declaration order,
 * and hashCode reads each of them, so any new field must be added to all three.
 */
package app.forms;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import kotlin.Pair;

public final class PersonDetailForm {
    public final String firstName;
    public final String middleName;
    public final String lastName;
    /**
     * java.util.Date is mutable and held by reference, so changing the caller's Date later changes
     * this form's equality and hash.
     */
    public final Date dateOfBirth;
    public final String maritalStatus;
    public final String occupation;
    public final String occupationFreeText;
    public final String gender;
    public final String residentialStatus;
    public final String countryOrNationalityIsoCode;
    /**
     * Raw Kotlin Pair with no element types given. Its equality compares both components.
     */
    public final Pair salary;

    public PersonDetailForm(String firstName, String middleName, String lastName, Date dateOfBirth, String maritalStatus, String occupation, String occupationFreeText, String gender, String residentialStatus, String countryOrNationalityIsoCode, Pair salary) {
        // Intrinsics.checkNotNullParameter throws immediately for a null required argument, before
        // any field is assigned.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(countryOrNationalityIsoCode, "countryOrNationalityIsoCode");
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.maritalStatus = maritalStatus;
        this.occupation = occupation;
        this.occupationFreeText = occupationFreeText;
        this.gender = gender;
        this.residentialStatus = residentialStatus;
        this.countryOrNationalityIsoCode = countryOrNationalityIsoCode;
        this.salary = salary;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonDetailForm)) {
            return false;
        }
        PersonDetailForm personDetailForm = (PersonDetailForm) obj;
        if (!Intrinsics.areEqual(this.firstName, personDetailForm.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, personDetailForm.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, personDetailForm.lastName)) {
            return false;
        }
        // Date equality compares the millisecond time value, so two Date objects for the same
        // instant match.
        if (!Intrinsics.areEqual(this.dateOfBirth, personDetailForm.dateOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maritalStatus, personDetailForm.maritalStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.occupation, personDetailForm.occupation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.occupationFreeText, personDetailForm.occupationFreeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, personDetailForm.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.residentialStatus, personDetailForm.residentialStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryOrNationalityIsoCode, personDetailForm.countryOrNationalityIsoCode)) {
            return false;
        }
        // Pair equality compares the first and second components, so two separately made pairs
        // with equal parts match.
        return Intrinsics.areEqual(this.salary, personDetailForm.salary);
    }

    public int hashCode() {
        // firstName is non-null by the constructor, so it is hashed without a guard and seeds the
        // chain.
        int result = this.firstName.hashCode() * 31;
        String middleName = this.middleName;
        int salaryHash = 0;
        // A null middleName contributes 0 before the multiplication by 31. For example, result 100
        // with a null middleName passes on (100 + 0) * 31 = 3100.
        result = o1_2.b(this.lastName, (result + (middleName == null ? 0 : middleName.hashCode())) * 31, 31);
        Date dateOfBirth = this.dateOfBirth;
        // Each nullable field adds 0 when null, otherwise its hash, and the total is then
        // multiplied by 31, so two nulls in the same slot hash alike.
        result = (result + (dateOfBirth == null ? 0 : dateOfBirth.hashCode())) * 31;
        String maritalStatus = this.maritalStatus;
        result = (result + (maritalStatus == null ? 0 : maritalStatus.hashCode())) * 31;
        String occupation = this.occupation;
        result = (result + (occupation == null ? 0 : occupation.hashCode())) * 31;
        String occupationFreeText = this.occupationFreeText;
        result = o1_2.b(this.gender, (result + (occupationFreeText == null ? 0 : occupationFreeText.hashCode())) * 31, 31);
        String residentialStatus = this.residentialStatus;
        result = o1_2.b(this.countryOrNationalityIsoCode, (result + (residentialStatus == null ? 0 : residentialStatus.hashCode())) * 31, 31);
        Pair salary = this.salary;
        if (salary != null) {
            salaryHash = salary.hashCode();
        }
        // salary is added last without multiplication, and salaryHash stays 0 when salary is null.
        return result + salaryHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PersonDetailForm(firstName=");
        sb.append(this.firstName);
        sb.append(", middleName=");
        sb.append(this.middleName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", dateOfBirth=");
        sb.append(this.dateOfBirth);
        sb.append(", maritalStatus=");
        sb.append(this.maritalStatus);
        sb.append(", occupation=");
        sb.append(this.occupation);
        sb.append(", occupationFreeText=");
        sb.append(this.occupationFreeText);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", residentialStatus=");
        sb.append(this.residentialStatus);
        sb.append(", countryOrNationalityIsoCode=");
        sb.append(this.countryOrNationalityIsoCode);
        sb.append(", salary=");
        // The Pair is appended through its own toString, or as "null" when it is absent.
        sb.append(this.salary);
        sb.append(')');
        return sb.toString();
    }
}
