/*
 * Converts a filled-in PersonDetailForm into the request bodies used to create or update a person.
 * Both methods read the same form fields, normalise them in the same way and build an identical
 * Person. They differ only in whether that Person is wrapped in a CreatePersonRequest or an
 * UpdatePersonRequest, so a change to one mapping usually belongs in the other too.
 */
package com.ralremex.passenger.common.service.request.person.helper;

import com.ralremex.passenger.common.service.request.person.CreatePersonRequest;
import com.ralremex.passenger.common.service.request.person.UpdatePersonRequest;
import com.ralremex.passenger.common.service.request.person.model.Person;
import kotlin.jvm.internal.Intrinsics;

import app.util.reflect.NationalityTextFormatter;

import java.util.Locale;

import app.forms.PersonDetailForm;

import text.StringUtils;

public final class PersonHelperKt {

    /**
     * Called as an extension on the form, which must be non-null; the fields it reads go to the
     * Person constructor in a fixed positional order.
     */
    public static final CreatePersonRequest toCreatePersonRequest(PersonDetailForm toCreatePersonRequest) {
        Intrinsics.checkNotNullParameter(toCreatePersonRequest, "<this>");

        String firstName = toCreatePersonRequest.firstName;
        String middleName = toCreatePersonRequest.middleName;
        // Only the last name is trimmed, while first and middle names pass through as entered, so
        // " Tan " becomes "Tan" but " Ann" keeps its leading space.
        String regex = StringUtils.trim(toCreatePersonRequest.lastName).toString();
        // The variable named lastName holds the gender, lower-cased with the default locale, and
        // it fills the fourth Person argument.
        String lastName = toCreatePersonRequest.gender.toLowerCase(Locale.getDefault());

        // A missing date of birth or salary becomes null rather than failing; when salary is
        // present, its first and second values fill the last two Person arguments as Integers.
        CreatePersonRequest createPersonRequest = new CreatePersonRequest(
                new Person(
                        firstName,
                        middleName,
                        regex,
                        lastName,
                        toCreatePersonRequest.maritalStatus,
                        toCreatePersonRequest.dateOfBirth != null
                                ? NationalityTextFormatter.format(toCreatePersonRequest.dateOfBirth)
                                : null,
                        toCreatePersonRequest.countryOrNationalityIsoCode,
                        toCreatePersonRequest.occupation,
                        toCreatePersonRequest.occupationFreeText,
                        toCreatePersonRequest.residentialStatus,
                        toCreatePersonRequest.salary != null
                                ? (Integer) toCreatePersonRequest.salary.getFirst()
                                : null,
                        toCreatePersonRequest.salary != null
                                ? (Integer) toCreatePersonRequest.salary.getSecond()
                                : null
                )
        );
        return createPersonRequest;
    }

    /**
     * Mirrors toCreatePersonRequest step for step, including the trimming and lower-casing, so
     * both paths send the same Person for the same form.
     */
    public static final UpdatePersonRequest toUpdatePersonRequest(PersonDetailForm toUpdatePersonRequest) {
        Intrinsics.checkNotNullParameter(toUpdatePersonRequest, "<this>");

        String firstName = toUpdatePersonRequest.firstName;
        String middleName = toUpdatePersonRequest.middleName;
        String regex = StringUtils.trim(toUpdatePersonRequest.lastName).toString();
        String lastName = toUpdatePersonRequest.gender.toLowerCase(Locale.getDefault());

        UpdatePersonRequest updatePersonRequest = new UpdatePersonRequest(
                new Person(
                        firstName,
                        middleName,
                        regex,
                        lastName,
                        toUpdatePersonRequest.maritalStatus,
                        toUpdatePersonRequest.dateOfBirth != null
                                ? NationalityTextFormatter.format(toUpdatePersonRequest.dateOfBirth)
                                : null,
                        toUpdatePersonRequest.countryOrNationalityIsoCode,
                        toUpdatePersonRequest.occupation,
                        toUpdatePersonRequest.occupationFreeText,
                        toUpdatePersonRequest.residentialStatus,
                        toUpdatePersonRequest.salary != null
                                ? (Integer) toUpdatePersonRequest.salary.getFirst()
                                : null,
                        toUpdatePersonRequest.salary != null
                                ? (Integer) toUpdatePersonRequest.salary.getSecond()
                                : null
                )
        );
        return updatePersonRequest;
    }
}
