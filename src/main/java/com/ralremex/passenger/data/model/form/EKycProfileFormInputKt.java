/*
 * Maps an eKYC profile form into field lists for checking and into the contact and person update
 * inputs. The person update has two overloads. One takes names, birth date and gender from a
 * scanned passport's MRZ data plus a given country code. The other takes them from the stored user
 * profile. In both, occupation, free-text occupation and salary come from the form, and a null
 * salary stops the build with a NullPointerException.
 */
package com.ralremex.passenger.data.model.form;

import app.payment.UserProfile;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.common.service.response.nationality.NationalityResponse;
import com.ralremex.passenger.common.service.response.person.PersonResponse;
import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel;
import kotlin.jvm.internal.Intrinsics;

import app.profile.ContactInput;
import app.profile.UpdatePersonInput;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import app.util2.CollectionUtils;

public final class EKycProfileFormInputKt {

    /**
     * The review list only covers occupation. The free-text entry also gets the is-other flag, so
     * the text can be required just when the other option is chosen.
     */
    public final static List<EKycProfileFormInput.EKycProfileFormField> getValidateReviewProfile(EKycProfileFormInput
                                                                                                         input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return CollectionUtils.toList(new EKycProfileFormInput.EKycProfileFormField[]{new EKycProfileFormInput
                .EKycProfileFormField.Occupation(input.getOccupation()), new EKycProfileFormInput
                .EKycProfileFormField.OccupationFreeText(input.getOccupationFreeText(), input.isOther())});
    }

    /**
     * Holds six entries, from email to average monthly income, and the income entry wraps the
     * salary pair as is.
     */
    public final static List<EKycProfileFormInput.EKycProfileFormField> getValidatedMandatoryFields
            (EKycProfileFormInput input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return CollectionUtils.toList(new EKycProfileFormInput.EKycProfileFormField[]{new EKycProfileFormInput
                .EKycProfileFormField.Email(input.getEmail()), new EKycProfileFormInput.EKycProfileFormField
                .MaritalStatus(input.getMaritalStatus()), new EKycProfileFormInput.EKycProfileFormField.ResidentStatus
                (input.getResidentStatus()), new EKycProfileFormInput.EKycProfileFormField.Occupation(input
                .getOccupation()), new EKycProfileFormInput.EKycProfileFormField.OccupationFreeText(input
                .getOccupationFreeText(), input.isOther()), new EKycProfileFormInput.EKycProfileFormField
                        .AverageMonthlyIncome(input.getSalary())});
    }


    /**
     * Null text gives null without calling c_2.y. Otherwise the text and the pattern yyMMdd are
     * handed to c_2.y along with the value 1.
     */
    private final static Date toMrzDate(String dateText) {
        if (dateText != null) {
            return c_2.y(dateText, "yyMMdd", 1);
        }
        return null;
    }


    /**
     * Only the contact id and email are sent; no other form value reaches the contact update.
     */
    public final static ContactInput toUpdateContactWithEmailSingleUseCaseInput(EKycProfileFormInput input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return new ContactInput(input.getContactId(), input.getEmail());
    }


    public final static UpdatePersonInput toUpdatePersonSingleUseCaseInput(EKycProfileFormInput input,
                                                                           PassportMrzParcel passportMrzParcel,
                                                                           String countryOrNationalityIsoCode) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        Intrinsics.checkNotNullParameter(passportMrzParcel, "passportMrzParcel");
        Intrinsics.checkNotNullParameter(countryOrNationalityIsoCode, "countryOrNationalityIsoCode");
        String firstNameAndMiddleName = passportMrzParcel.getFirstNameAndMiddleName();
        String lastName = passportMrzParcel.getLastName();
        Date dateOfBirth = passportMrzParcel.getDateOfBirth();
        // The MRZ parcel may lack a birth date, but this update needs one, so a missing date stops
        // here with a NullPointerException.
        Intrinsics.checkNotNull(dateOfBirth);
        Pair salary = input.getSalary();
        Intrinsics.checkNotNull(salary);
        // Marital and resident status come from the form here, and the given country code fills
        // the nationality slot. Gender is lowercased with the device's default locale.
        return new UpdatePersonInput(firstNameAndMiddleName, lastName, dateOfBirth,
                input.getMaritalStatus(), input.getOccupation(), input.getOccupationFreeText(),
                passportMrzParcel.getGender().toLowerCase(Locale.getDefault()), input.getResidentStatus(),
                countryOrNationalityIsoCode, salary, 2);
    }

    /**
     * In this profile overload, a null first or last name becomes an empty string, while the
     * middle name may stay null. Gender must be non-null, since it is lowercased directly.
     */
    public final static UpdatePersonInput toUpdatePersonSingleUseCaseInput(EKycProfileFormInput input,
                                                                           UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        String firstName = userProfile.firstName;
        String orEmpty = firstName == null ? "" : firstName;
        String middleName = userProfile.middleName;
        String lastName = userProfile.lastName;
        String orEmpty2 = lastName == null ? "" : lastName;
        // A missing birth date stays null here instead of failing, unlike the passport overload.
        Date mrzDate = userProfile.birthDate != null ? toMrzDate(userProfile.birthDate) : null;
        String nationalityIsoCode = null;
        PersonResponse person = userProfile.person;
        // Walks from person to nationality. If either is missing, the code stays null and becomes
        // an empty string in the constructor call.
        if (person != null) {
            NationalityResponse nationality = person.getNationality();
            if (nationality != null) {
                nationalityIsoCode = nationality.getIsoCode();
            }
        }
        Pair salary = input.getSalary();
        Intrinsics.checkNotNull(salary);
        // Marital and resident status come from the profile, not the form, so form values for them
        // are not used in this overload.
        return new UpdatePersonInput(orEmpty, middleName, orEmpty2, mrzDate, userProfile.maritalStatus,
                input.getOccupation(), input.getOccupationFreeText(), userProfile.gender.toLowerCase(Locale.getDefault
                ()), userProfile.residentStatus, nationalityIsoCode == null ? "" : nationalityIsoCode, salary);
    }
}
