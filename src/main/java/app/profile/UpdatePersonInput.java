/*
 * Holds the person details for an update request: the same eleven fields as PersonInput, but
 * ordered to match PersonDetailForm's parameters. The primary constructor checks four required
 * fields. A second constructor takes a bit mask that turns selected optional fields into null and
 * always sets middleName to null. UpdatePersonUseCase copies these fields into a PersonDetailForm.
 */
package app.profile;

import kotlin.Pair;

import java.util.Date;

public final class UpdatePersonInput {
   public final String firstName;

   public final String middleName;

   public final String lastName;

   public final Date dateOfBirth;

   public final String maritalStatus;

   public final String occupation;

   public final String occupationFreeText;

   public final String gender;

   public final String residentialStatus;

   public final String countryOrNationalityIsoCode;

   public final Pair salary;

   /**
    * The parameter order matches the PersonDetailForm call in UpdatePersonUseCase, so each field
    * goes across in the same position.
    */
   public UpdatePersonInput(String firstName, String middleName,
       String lastName, Date dateOfBirth, String maritalStatus,
       String occupation, String occupationFreeText, String gender,
       String residentialStatus, String countryOrNationalityIsoCode,
       Pair salary) {
      super();
      // Only firstName, lastName, gender and countryOrNationalityIsoCode are checked, all before
      // any assignment.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gender, "gender");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryOrNationalityIsoCode, "countryOrNationalityIsoCode");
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

   /**
    * Compares fields in declaration order with areEqual, so two instances that both leave an
    * optional field null are equal on that field.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdatePersonInput)) {
         return false;
      } else {
         UpdatePersonInput that = (UpdatePersonInput)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.middleName, that.middleName)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, that.lastName)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateOfBirth, that.dateOfBirth)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.maritalStatus, that.maritalStatus)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.occupation, that.occupation)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.occupationFreeText, that.occupationFreeText)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gender, that.gender)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.residentialStatus, that.residentialStatus)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.countryOrNationalityIsoCode, that.countryOrNationalityIsoCode)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.salary, that.salary);
         }
      }
   }

   public int hashCode() {
      // Required fields hash directly and nullable ones add 0 when null, matching equals. For
      // example, firstName "a" (hash 97) and middleName null give 97*31+0 = 3007 before lastName
      // is folded in.
      int result = this.firstName.hashCode();
      int fieldHash = this.middleName == null ? 0 : this.middleName.hashCode();
      result = result * 31 + fieldHash;
      result = result * 31 + this.lastName.hashCode();
      fieldHash = this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode();
      result = result * 31 + fieldHash;
      fieldHash = this.maritalStatus == null ? 0 : this.maritalStatus.hashCode();
      result = result * 31 + fieldHash;
      result = result * 31 + (this.occupation == null ? 0 : this.occupation.hashCode());
      result = result * 31 + (this.occupationFreeText == null ? 0 : this.occupationFreeText.hashCode());
      result = result * 31 + this.gender.hashCode();
      result = result * 31 + (this.residentialStatus == null ? 0 : this.residentialStatus.hashCode());
      result = result * 31 + this.countryOrNationalityIsoCode.hashCode();
      fieldHash = this.salary == null ? 0 : this.salary.hashCode();
      result = result * 31 + fieldHash;
      return result;
   }

   public String toString() {
      // Uses the same "Input(" label as PersonInput, so the two types can only be told apart by
      // their field order in printed output.
      return "Input(firstName=" + this.firstName + ", middleName=" + this.middleName + ", lastName="
          + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ", maritalStatus="
          + this.maritalStatus + ", occupation=" + this.occupation + ", occupationFreeText="
          + this.occupationFreeText + ", gender=" + this.gender + ", residentialStatus="
          + this.residentialStatus + ", countryOrNationalityIsoCode=" + this.countryOrNationalityIsoCode
          + ", salary=" + this.salary + ')';
   }

   // Set bits in mask make the matching optional parameters fall back to null.
   public UpdatePersonInput(String firstName,
       String lastName,
       Date dateOfBirth,
       String maritalStatus,
       String occupation,
       String occupationFreeText,
       String gender,
       String residentialStatus,
       String countryOrNationalityIsoCode,
       Pair salary,
       int mask) {

      // middleName has no parameter here and is always null. Each mask bit sits at the zero-based
      // index of its parameter in the primary constructor: dateOfBirth is index 3, so bit 8;
      // salary is index 10, so bit 0x400. For example, mask 0x18 nulls dateOfBirth and
      // maritalStatus and keeps the rest. Bits at the required fields' positions are never tested,
      // so those four always pass through and are still checked by the primary constructor.
      this(firstName,
          null,
          lastName,
          (mask & 8) != 0 ? null : dateOfBirth,
          (mask & 0x10) != 0 ? null : maritalStatus,
          (mask & 0x20) != 0 ? null : occupation,
          (mask & 0x40) != 0 ? null : occupationFreeText,
          gender,
          (mask & 0x100) != 0 ? null : residentialStatus,
          countryOrNationalityIsoCode,
          (mask & 0x400) != 0 ? null : salary);
   }
}
