/*
 * Display model of a user's profile, built from thirteen constructor values plus a settable email.
 * The constructor copies fullName into userFullname and displayName, copies birthDate into
 * dateOfBirth, and derives occupationLabel, so these fields never disagree with their sources.
 * equals, hashCode and toString use only the thirteen constructor values; the derived fields
 * follow from them, and email is left out entirely.
 */
package app.uimodel;

import androidx.fragment.app.o1_2;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.data.model.uimodel.AddressUiModel;

public final class UserProfileUiModel {

    public final String nameAcronym;
    public final String memberNumber;
    public final String fullName;
    public final String nationality;
    public final String birthDate;
    public final String gender;
    public final String occupation;
    public final String occupationFreeText;
    public final String income;
    public final String phoneNumber;
    public final AddressUiModel address;
    public final AddressUiModel permanentAddress;
    public final AddressUiModel workPlaceAddress;

    // Free text for "others", otherwise derived from the occupation key
    public final String occupationLabel;

    // The names the profile screen reads: the full name (avatar and title) and the birth date.
    public final String userFullname;
    public final String displayName;
    public final String dateOfBirth;
    /** The profile's e-mail contact (the profile screen shows it); set by UserProfileKt's mapper of the profile screen, else "". */
    public String email = "";

    /**
     * Nine strings are checked for null, and the first null throws before anything is assigned;
     * birthDate and the three addresses are not checked and may be null, so dateOfBirth may be
     * null too.
     */
    public UserProfileUiModel(String nameAcronym, String memberNumber, String fullName, String nationality,
                              String birthDate, String gender, String occupation, String occupationFreeText,
                              String income, String phoneNumber, AddressUiModel address,
                              AddressUiModel permanentAddress, AddressUiModel workPlaceAddress) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameAcronym, "nameAcronym");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(memberNumber, "memberNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullName, "fullName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nationality, "nationality");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gender, "gender");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(occupation, "occupation");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(occupationFreeText, "occupationFreeText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(income, "income");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");

        this.nameAcronym = nameAcronym;
        this.memberNumber = memberNumber;
        this.fullName = fullName;
        this.nationality = nationality;
        this.birthDate = birthDate;
        // The aliases hold the same String reference as fullName and are final, so reading
        // displayName or userFullname always gives the same text as fullName.
        this.userFullname = fullName;
        this.displayName = fullName;
        this.dateOfBirth = birthDate;
        this.gender = gender;
        this.occupation = occupation;
        this.occupationFreeText = occupationFreeText;
        this.income = income;
        this.phoneNumber = phoneNumber;
        this.address = address;
        this.permanentAddress = permanentAddress;
        this.workPlaceAddress = workPlaceAddress;
        // The comparison is exact and case-sensitive: occupation "others" with free text "Florist"
        // gives the label "Florist", while "Others" goes through c_2.k like any other key.
        this.occupationLabel = !kotlin.jvm.internal.Intrinsics.areEqual(occupation, "others") ? c_2.k(occupation) : occupationFreeText;
    }

    // Callers read the present address as currentAddress
    public final AddressUiModel getCurrentAddress() {
        return address;
    }

    /**
     * Two profiles that differ only in email compare equal, because email is not part of equality;
     * since email is not hashed either, setting it while the model sits in a HashSet or is used as
     * a HashMap key does not move it.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserProfileUiModel)) return false;

        UserProfileUiModel that = (UserProfileUiModel) o;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(nameAcronym, that.nameAcronym)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(memberNumber, that.memberNumber)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(fullName, that.fullName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(nationality, that.nationality)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(birthDate, that.birthDate)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(gender, that.gender)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(occupation, that.occupation)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(occupationFreeText, that.occupationFreeText)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(income, that.income)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(phoneNumber, that.phoneNumber)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(address, that.address)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(permanentAddress, that.permanentAddress)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(workPlaceAddress, that.workPlaceAddress)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // nameAcronym is dereferenced directly and relies on the constructor's null check; each of
        // the three addresses adds 0 when null.
        int result = nameAcronym.hashCode() * 31;
        result = o1_2.b(memberNumber, result, 31);
        result = o1_2.b(fullName, result, 31);
        result = o1_2.b(nationality, result, 31);
        result = o1_2.b(birthDate, result, 31);
        result = o1_2.b(gender, result, 31);
        result = o1_2.b(occupation, result, 31);
        result = o1_2.b(occupationFreeText, result, 31);
        result = o1_2.b(income, result, 31);
        result = o1_2.b(phoneNumber, result, 31);
        // Each address step adds and then multiplies by 31, except the last, so workPlaceAddress
        // shifts the result by exactly its own hash code.
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        result = (result + (permanentAddress != null ? permanentAddress.hashCode() : 0)) * 31;
        return result + (workPlaceAddress != null ? workPlaceAddress.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // email and the derived fields are omitted, so a logged profile shows the raw occupation
        // and occupationFreeText rather than occupationLabel.
        return "UserProfileUiModel(" +
                "nameAcronym=" + nameAcronym + ", " +
                "memberNumber=" + memberNumber + ", " +
                "fullName=" + fullName + ", " +
                "nationality=" + nationality + ", " +
                "birthDate=" + birthDate + ", " +
                "gender=" + gender + ", " +
                "occupation=" + occupation + ", " +
                "occupationFreeText=" + occupationFreeText + ", " +
                "income=" + income + ", " +
                "phoneNumber=" + phoneNumber + ", " +
                "address=" + address + ", " +
                "permanentAddress=" + permanentAddress + ", " +
                "workPlaceAddress=" + workPlaceAddress +
                ")";
    }
}
