/*
 * Maps a registration form to the list of mandatory fields to validate and to the person and
 * contact inputs used to submit or update a profile. It also maps a server invalid-field error
 * back to name fields that carry the server's messages. The submit and update builders read the
 * same form values and apply the same defaults: the current time for a null date of birth and (0,
 * 0) for a null salary. They pass those values in different constructor orders.
 */
package com.ralremex.passenger.data.model.form;

import com.ralremex.passenger.data.entity.RegistrationErrorEntity;
import com.ralremex.passenger.data.error.registration.RegistrationError;
import com.ralremex.passenger.data.model.form.validation.ApiError;
import kotlin.jvm.internal.Intrinsics;

import app.profile.PersonInput;
import app.profile.ContactInput;
import app.profile.UpdatePersonInput;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

import app.util2.CollectionUtils;

public final class RegistrationFormInputKt {
    /**
     * Returns twelve fields in a fixed order, each holding the form's current value. The name
     * fields get null for their error. LastName also receives the isHaveLastName flag and
     * OccupationFreeText the isOther flag alongside their values.
     */
    public static final List<RegistrationFormInput.RegistrationFormField> getValidatedMandatoryFields(RegistrationFormInput registrationFormInput) {
        Intrinsics.checkNotNullParameter(registrationFormInput, "<this>");
        return CollectionUtils.fromArrayFixed(new RegistrationFormInput.RegistrationFormField[]{new RegistrationFormInput.RegistrationFormField.FirstName(registrationFormInput.getFirstName(), null), new RegistrationFormInput.RegistrationFormField.MiddleName(registrationFormInput.getMiddleName(), null), new RegistrationFormInput.RegistrationFormField.LastName(registrationFormInput.getLastName(), registrationFormInput.isHaveLastName(), null), new RegistrationFormInput.RegistrationFormField.Email(registrationFormInput.getEmail()), new RegistrationFormInput.RegistrationFormField.CountryOfOrigin(registrationFormInput.getCountryOfOrigin()), new RegistrationFormInput.RegistrationFormField.DateOfBirth(registrationFormInput.getDateOfBirth()), new RegistrationFormInput.RegistrationFormField.Gender(registrationFormInput.getGender()), new RegistrationFormInput.RegistrationFormField.MaritalStatus(registrationFormInput.getMaritalStatus()), new RegistrationFormInput.RegistrationFormField.ResidentStatus(registrationFormInput.getResidentStatus()), new RegistrationFormInput.RegistrationFormField.Occupation(registrationFormInput.getOccupation()), new RegistrationFormInput.RegistrationFormField.OccupationFreeText(registrationFormInput.getOccupationFreeText(), registrationFormInput.isOther()), new RegistrationFormInput.RegistrationFormField.AverageMonthlyIncome(registrationFormInput.getSalary())});
    }

    /**
     * Reads only the first, middle and last name error lists. Each non-null list becomes a field
     * with value "" and an ApiError holding the messages, so errors only on lastName yield a
     * single LastName field. getErrors() is read without a null check, so the error must carry an
     * Errors object.
     */
    public static final List<RegistrationFormInput.RegistrationFormField> toRegistrationFormFields(RegistrationError.InvalidFieldRegistrationError invalidFieldRegistrationError) {
        Intrinsics.checkNotNullParameter(invalidFieldRegistrationError, "<this>");
        ArrayList arrayList = new ArrayList();
        RegistrationErrorEntity.Errors errors = invalidFieldRegistrationError.getErrors();
        List<String> firstName = errors.getFirstName();
        if (firstName != null) {
            arrayList.add(new RegistrationFormInput.RegistrationFormField.FirstName("", new ApiError(firstName)));
        }
        List<String> middleName = errors.getMiddleName();
        if (middleName != null) {
            arrayList.add(new RegistrationFormInput.RegistrationFormField.MiddleName("", new ApiError(middleName)));
        }
        List<String> lastName = errors.getLastName();
        if (lastName != null) {
            // Passes false where getValidatedMandatoryFields passes isHaveLastName().
            arrayList.add(new RegistrationFormInput.RegistrationFormField.LastName("", false, new ApiError(lastName)));
        }
        return arrayList;
    }

    /**
     * Fills PersonInput in that constructor's order: names, date of birth, gender, country of
     * origin, marital status, occupation, free-text occupation, resident status, salary. Values
     * other than the two defaulted below pass through as they are, null or not.
     */
    public static final PersonInput toSubmitFormSingleUseCaseInput(RegistrationFormInput registrationFormInput) {
        Intrinsics.checkNotNullParameter(registrationFormInput, "<this>");
        String firstName = registrationFormInput.getFirstName();
        String middleName = registrationFormInput.getMiddleName();
        String lastName = registrationFormInput.getLastName();
        Date dateOfBirth = registrationFormInput.getDateOfBirth();
        // A missing date of birth becomes the moment of this call, so the input never holds null
        // here.
        if (dateOfBirth == null) {
            dateOfBirth = new Date();
        }
        String maritalStatus = registrationFormInput.getMaritalStatus();
        String gender = registrationFormInput.getGender();
        String residentStatus = registrationFormInput.getResidentStatus();
        String occupation = registrationFormInput.getOccupation();
        String occupationFreeText = registrationFormInput.getOccupationFreeText();
        String countryOfOrigin = registrationFormInput.getCountryOfOrigin();
        Pair salary = registrationFormInput.getSalary();
        // A missing salary becomes Pair(0, 0) rather than null.
        if (salary == null) {
            salary = new Pair(Integer.valueOf(0), Integer.valueOf(0));
        }
        return new PersonInput(firstName, middleName, lastName, dateOfBirth, gender, countryOfOrigin, maritalStatus, occupation, occupationFreeText, residentStatus, salary);
    }

    public static final ContactInput toUpdateContactWithEmailSingleUseCaseInput(RegistrationFormInput registrationFormInput) {
        Intrinsics.checkNotNullParameter(registrationFormInput, "<this>");
        // Pairs the stored contact id with the form's email.
        return new ContactInput(registrationFormInput.getContactId(), registrationFormInput.getEmail());
    }

    /**
     * Uses the same values and defaults as toSubmitFormSingleUseCaseInput, but UpdatePersonInput
     * takes them in a different order. Marital status, occupation and free-text occupation come
     * before gender, resident status and country of origin, so positions must not be copied from
     * the submit builder.
     */
    public static final UpdatePersonInput toUpdatePersonSingleUseCaseInput(RegistrationFormInput registrationFormInput) {
        Intrinsics.checkNotNullParameter(registrationFormInput, "<this>");
        String firstName = registrationFormInput.getFirstName();
        String middleName = registrationFormInput.getMiddleName();
        String lastName = registrationFormInput.getLastName();
        Date dateOfBirth = registrationFormInput.getDateOfBirth();
        if (dateOfBirth == null) {
            dateOfBirth = new Date();
        }
        String maritalStatus = registrationFormInput.getMaritalStatus();
        String gender = registrationFormInput.getGender();
        String residentStatus = registrationFormInput.getResidentStatus();
        String occupation = registrationFormInput.getOccupation();
        String occupationFreeText = registrationFormInput.getOccupationFreeText();
        String countryOfOrigin = registrationFormInput.getCountryOfOrigin();
        Pair salary = registrationFormInput.getSalary();
        if (salary == null) {
            salary = new Pair(Integer.valueOf(0), Integer.valueOf(0));
        }
        return new UpdatePersonInput(firstName, middleName, lastName, dateOfBirth, maritalStatus, occupation, occupationFreeText, gender, residentStatus, countryOfOrigin, salary);
    }
}
