/*
 * Holds the details for creating a person: names, birth date, gender, nationality code, marital,
 * occupation and residential status, and a salary pair. The constructor checks four fields; the
 * rest may be null, and equals and hashCode treat null as a value of its own. CreatePersonUseCase
 * reads these fields and passes them, reordered, into a PersonDetailForm.
 */
package app.profile;

import kotlin.Pair;

import java.util.Date;

public class PersonInput {
   public final String firstName;

   public final String middleName;

   public final String lastName;

   public final Date dateOfBirth;

   public final String gender;

   public final String countryOrNationalityIsoCode;

   public final String maritalStatus;

   public final String occupation;

   public final String occupationFreeText;

   public final String residentialStatus;

   /**
    * A kotlin.Pair with no element types given; it is compared with areEqual and hashed like the
    * other fields that may be null.
    */
   public final Pair salary;

   /**
    * Eleven positional parameters, many of them neighbouring Strings; here gender and the country
    * code come right after dateOfBirth, while UpdatePersonInput places them after the occupation
    * fields.
    */
   public PersonInput(String firstName, String middleName,
       String lastName, Date dateOfBirth, String gender,
       String countryOrNationalityIsoCode, String maritalStatus,
       String occupation, String occupationFreeText,
       String residentialStatus, Pair salary) {
      super();
      // Only firstName, lastName, gender and countryOrNationalityIsoCode are checked, all before
      // any assignment, so a null in one of them throws before the object is filled in.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gender, "gender");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryOrNationalityIsoCode, "countryOrNationalityIsoCode");
      this.firstName = firstName;
      this.middleName = middleName;
      this.lastName = lastName;
      this.dateOfBirth = dateOfBirth;
      this.gender = gender;
      this.countryOrNationalityIsoCode = countryOrNationalityIsoCode;
      this.maritalStatus = maritalStatus;
      this.occupation = occupation;
      this.occupationFreeText = occupationFreeText;
      this.residentialStatus = residentialStatus;
      this.salary = salary;
   }

   /**
    * Compares fields in declaration order with areEqual, so two instances that both leave
    * middleName, dateOfBirth or salary null still count as equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PersonInput)) {
         return false;
      } else {
    	  PersonInput that = (PersonInput)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.middleName, that.middleName)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, that.lastName)) {
            // Date equality compares exact milliseconds, so two birth dates on the same day with
            // different times of day make the inputs unequal.
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateOfBirth, that.dateOfBirth)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gender, that.gender)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.countryOrNationalityIsoCode,
        		 that.countryOrNationalityIsoCode)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.maritalStatus,
        		 that.maritalStatus)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.occupation,
        		 that.occupation)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.occupationFreeText,
        		 that.occupationFreeText)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.residentialStatus,
        		 that.residentialStatus)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.salary, that.salary);
         }
      }
   }

   public int hashCode() {
      // Required fields hash directly and nullable ones add 0 when null, which keeps the hash
      // consistent with equals. For example, firstName "a" (hash 97) with a null middleName gives
      // 97*31+0 = 3007 before lastName is folded in.
      int result = this.firstName.hashCode();
      int fieldHash = this.middleName == null ? 0 : this.middleName.hashCode();
      result = result * 31 + fieldHash;
      result = result * 31 + this.lastName.hashCode();
      fieldHash = this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode();
      result = result * 31 + fieldHash;
      result = result * 31 + this.gender.hashCode();
      result = result * 31 + this.countryOrNationalityIsoCode.hashCode();
      result = result * 31 + (this.maritalStatus == null ? 0 : this.maritalStatus.hashCode());
      result = result * 31 + (this.occupation == null ? 0 : this.occupation.hashCode());
      result = result * 31 + (this.occupationFreeText == null ? 0 : this.occupationFreeText.hashCode());
      result = result * 31 + (this.residentialStatus == null ? 0 : this.residentialStatus.hashCode());
      int salaryHash = this.salary == null ? 0 : this.salary.hashCode();
      result = result * 31 + salaryHash;
      return result;
   }

   public String toString() {
      // Prints every field, including names and date of birth, under the shared "Input(" label.
      return "Input(firstName=" + this.firstName + ", middleName=" + this.middleName + ", lastName="
          + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ", gender=" + this.gender
          + ", countryOrNationalityIsoCode=" + this.countryOrNationalityIsoCode + ", maritalStatus="
          + this.maritalStatus + ", occupation=" + this.occupation + ", occupationFreeText="
          + this.occupationFreeText + ", residentialStatus=" + this.residentialStatus + ", salary="
          + this.salary + ')';
   }
}
