/*
 * Holds one user's profile as an immutable value: identity, KYC state, names, nationality,
 * personal details, consent and EDD flags, and the document, contact and address lists. The
 * constructor rejects a null currentState or a null list and stores every other field as given,
 * nulls included. The derived answers all read these fields. The nationality checks compare
 * nationalityIsoCode, isComplete combines it with currentState and isEddCompleted, and the avatar
 * getters return nameAcronym. equals, hashCode and toString cover all 22 fields, so two profiles
 * match only when every field does.
 */
package app.payment;

import com.ralremex.passenger.common.service.response.person.PersonResponse;
import com.ralremex.passenger.common.service.response.profile.ProfileResponse;

import java.util.List;

public final class UserProfile {
    public final int id;
    /**
     * Never null; isComplete treats only COMPLETED and VERIFIED as finished.
     */
    public final ProfileResponse.State currentState;
    public final PersonResponse person;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    /**
     * Returned by both getAvatarUrl and getImageUrl, so changing it changes what both report.
     */
    public final String nameAcronym;
    public final String fullName;
    public final String nationalityName;
    /**
     * Compared case-sensitively with "MM" and "TH". A null or any other value, such as "th",
     * matches neither, so isThaiNationality is false and isForeigner is true.
     */
    public final String nationalityIsoCode;
    public final String birthDate;
    public final String gender;
    public final String maritalStatus;
    public final String residentStatus;
    public final String occupation;
    public final String occupationFreeText;
    public final String income;
    public final boolean hasAcceptedConsents;
    /**
     * The constructor stores these list references without copying, so equals and hashCode reflect
     * later changes made through them.
     */
    public final List documents;
    public final List contacts;
    public final List addresses;
    /**
     * Read by isComplete only when nationalityIsoCode is "MM"; for every other nationality it has
     * no effect there.
     */
    public final boolean isEddCompleted;

    public UserProfile(
            int id,
            ProfileResponse.State currentState,
            PersonResponse person,
            String firstName,
            String middleName,
            String lastName,
            String nameAcronym,
            String fullName,
            String nationalityName,
            String nationalityIsoCode,
            String birthDate,
            String gender,
            String maritalStatus,
            String residentStatus,
            String occupation,
            String occupationFreeText,
            String income,
            boolean hasAcceptedConsents,
            List documents,
            List contacts,
            List addresses,
            boolean isEddCompleted) {
        // Only these four are checked; the remaining reference fields may be null, which equals
        // handles through areEqual.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentState, "currentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documents, "documents");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contacts, "contacts");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addresses, "addresses");
        this.id = id;
        this.currentState = currentState;
        this.person = person;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.nameAcronym = nameAcronym;
        this.fullName = fullName;
        this.nationalityName = nationalityName;
        this.nationalityIsoCode = nationalityIsoCode;
        this.birthDate = birthDate;
        this.gender = gender;
        this.maritalStatus = maritalStatus;
        this.residentStatus = residentStatus;
        this.occupation = occupation;
        this.occupationFreeText = occupationFreeText;
        this.income = income;
        this.hasAcceptedConsents = hasAcceptedConsents;
        this.documents = documents;
        this.contacts = contacts;
        this.addresses = addresses;
        this.isEddCompleted = isEddCompleted;
    }

    public final boolean isMyanmarNationality() {
        // areEqual accepts nulls, so a null nationalityIsoCode returns false instead of throwing.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.nationalityIsoCode, "MM");
    }

    public final boolean isThaiNationality() {
        return kotlin.jvm.internal.Intrinsics.areEqual(this.nationalityIsoCode, "TH");
    }

    /** What the avatar views show for this user (they render the name acronym; the profile holds no picture). */
    public final String getAvatarUrl() {
        return nameAcronym;
    }

    /** The same value under the name the home profile section reads it by. */
    public final String getImageUrl() {
        return nameAcronym;
    }

    /** The KYC profile is done (as ProfileResponse.isKycDone): completed or verified, Myanmar nationals also with EDD completed. */
    public final boolean isComplete() {
        // Any state other than COMPLETED or VERIFIED fails first, whatever the nationality.
        if (currentState != ProfileResponse.State.COMPLETED && currentState != ProfileResponse.State.VERIFIED) {
            return false;
        }
        // With a finished state, "MM" with isEddCompleted false gives false and "MM" with true
        // gives true, while "TH" or null gives true regardless of EDD. Calling equals on the
        // literal keeps a null code from throwing.
        return !"MM".equals(nationalityIsoCode) || isEddCompleted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserProfile)) return false;
        UserProfile profile = (UserProfile) other;
        // Primitives and the enum compare with ==. Every reference field goes through areEqual,
        // where two nulls count as equal and the lists compare by their own equals.
        if (this.id != profile.id) return false;
        if (this.currentState != profile.currentState) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.person, profile.person)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, profile.firstName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.middleName, profile.middleName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, profile.lastName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nameAcronym, profile.nameAcronym)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fullName, profile.fullName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nationalityName, profile.nationalityName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nationalityIsoCode, profile.nationalityIsoCode)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.birthDate, profile.birthDate)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gender, profile.gender)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.maritalStatus, profile.maritalStatus)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.residentStatus, profile.residentStatus)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.occupation, profile.occupation)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.occupationFreeText, profile.occupationFreeText)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.income, profile.income)) return false;
        if (this.hasAcceptedConsents != profile.hasAcceptedConsents) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.documents, profile.documents)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contacts, profile.contacts)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addresses, profile.addresses)) return false;
        if (this.isEddCompleted != profile.isEddCompleted) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(id) is id itself. Each following field multiplies the running result by
        // 31 and adds its hash, with booleans adding 1 or 0 and int overflow wrapping; for id 2,
        // the next step is 2 * 31 + currentState.hashCode(). An enum's hash is identity-based, so
        // the total can differ between processes and is not fit for storing.
        int result = Integer.hashCode(this.id);
        result = (result * 31) + this.currentState.hashCode();
        // person and every String field add 0 when null. currentState and the lists are
        // dereferenced; the constructor checks that they are non-null.
        result = (result * 31) + (this.person == null ? 0 : this.person.hashCode());
        result = (result * 31) + (this.firstName == null ? 0 : this.firstName.hashCode());
        result = (result * 31) + (this.middleName == null ? 0 : this.middleName.hashCode());
        result = (result * 31) + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = (result * 31) + (this.nameAcronym == null ? 0 : this.nameAcronym.hashCode());
        result = (result * 31) + (this.fullName == null ? 0 : this.fullName.hashCode());
        result = (result * 31) + (this.nationalityName == null ? 0 : this.nationalityName.hashCode());
        result = (result * 31) + (this.nationalityIsoCode == null ? 0 : this.nationalityIsoCode.hashCode());
        result = (result * 31) + (this.birthDate == null ? 0 : this.birthDate.hashCode());
        result = (result * 31) + (gender == null ? 0 : gender.hashCode());
        result = (result * 31) + (this.maritalStatus == null ? 0 : this.maritalStatus.hashCode());
        result = (result * 31) + (this.residentStatus == null ? 0 : this.residentStatus.hashCode());
        result = (result * 31) + (this.occupation == null ? 0 : this.occupation.hashCode());
        result = (result * 31) + (this.occupationFreeText == null ? 0 : this.occupationFreeText.hashCode());
        result = (result * 31) + (this.income == null ? 0 : this.income.hashCode());
        result = (result * 31) + (this.hasAcceptedConsents ? 1 : 0);
        result = (result * 31) + this.documents.hashCode();
        result = (result * 31) + this.contacts.hashCode();
        result = (result * 31) + this.addresses.hashCode();
        result = (result * 31) + (this.isEddCompleted ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Appends all 22 fields in declaration order; null fields print as "null", and lists print
        // through their own toString.
        return (new StringBuilder("UserProfile(id=")).append(this.id).append(", currentState=").append(this.currentState).append(", person=").append(this.person).append(", firstName=").append(this.firstName).append(", middleName=").append(this.middleName).append(", lastName=").append(this.lastName).append(", nameAcronym=").append(this.nameAcronym).append(", fullName=").append(this.fullName).append(", nationalityName=").append(this.nationalityName).append(", nationalityIsoCode=").append(this.nationalityIsoCode).append(", birthDate=").append(this.birthDate).append(", gender=").append(this.gender).append(", maritalStatus=").append(this.maritalStatus).append(", residentStatus=").append(this.residentStatus).append(", occupation=").append(this.occupation).append(", occupationFreeText=").append(this.occupationFreeText).append(", income=").append(this.income).append(", hasAcceptedConsents=").append(this.hasAcceptedConsents).append(", documents=").append(this.documents).append(", contacts=").append(this.contacts).append(", addresses=").append(this.addresses).append(", isEddCompleted=").append(this.isEddCompleted).append(')').toString();
    }

    /** A Thai national (isThaiNationality), as the resume-destination check asks. */
    public final boolean isThai() {
        // Delegates so that isThai and isThaiNationality always give the same answer.
        return isThaiNationality();
    }

    /** Not a Thai national, as the resume-destination check asks. */
    public final boolean isForeigner() {
        // Any nationalityIsoCode other than "TH", null included, counts as foreign here, since
        // isThaiNationality is false for it.
        return !isThaiNationality();
    }
}
