package person;

import app.profile.PersonInput;

import kotlin.Pair;

import java.util.Date;

/**
 * The create-person input that PassportMrzParcelKt builds. Its
 * eleven arguments are PersonInput's, in the same order, and CreatePersonUseCase casts its input to
 * PersonInput, so this is a PersonInput under the name the caller uses.
 */
public final class CreatePersonInput extends PersonInput {
    public CreatePersonInput(String firstName, String middleName, String lastName, Date dateOfBirth,
            String gender, String countryOrNationalityIsoCode, String maritalStatus, String occupation,
            String occupationFreeText, String residentialStatus, Pair salary) {
        super(firstName, middleName, lastName, dateOfBirth, gender, countryOrNationalityIsoCode,
                maritalStatus, occupation, occupationFreeText, residentialStatus, salary);
    }
}
